/*
 * Data-binding adapters that set visibility, selection, background, size and bottom margin on any
 * View, plus a click listener that drops rapid repeats. The click guard's timestamp is file-level,
 * so an accepted click on one view blocks clicks on every other view for the interval that
 * follows. The size adapters only change layout params that already exist and then assign them
 * back, so a view without params is left alone. The bottom-margin adapter forwards to a helper
 * imported under another name.
 */
@file:JvmName("ViewUtils")

package com.renrito.utils.image

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import app.imageadapter.setLayoutMarginBottom as setMarginBottom

/**
 * View binding adapters shared by the binding classes (visibility, selection, size, single click).
 */

/** Clicks closer together than this, on any view, count as one. */
private const val SINGLE_CLICK_INTERVAL_MS = 500L

/** Time of the last click that got through, shared by every view; none yet lets the first click through at any clock. */
private var lastClickTime = -SINGLE_CLICK_INTERVAL_MS

/**
 * Sets a click listener that ignores a click coming within [SINGLE_CLICK_INTERVAL_MS] of the last
 * accepted click anywhere in the app, so a double tap never opens two screens.
 */
@BindingAdapter("globalSingleClick")
fun View.setGlobalSingleClickListener(listener: View.OnClickListener?) {
    // A null listener clears any earlier listener instead of installing a guard around nothing.
    if (listener == null) {
        setOnClickListener(null)
        return
    }
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // A dropped click leaves lastClickTime unchanged, so the window counts from the last
        // accepted click. For example, with a click accepted at 10,000 ms, a click at 10,300 is
        // dropped (300 < 500) and a click at 10,500 passes.
        if (now - lastClickTime >= SINGLE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            listener.onClick(view)
        }
    }
}

@BindingAdapter("visibleIf")
fun View.setVisibleIf(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("goneIf")
fun View.setGoneIf(gone: Boolean) {
    // The inverse of visibleIf. Both use GONE, which also frees the view's layout space, while
    // inVisibleIf keeps the space.
    visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("inVisibleIf")
fun View.setInVisibleIf(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("selectedState")
fun View.setSelectedState(selected: Boolean) {
    isSelected = selected
}

@BindingAdapter("backColor")
fun View.setBackColor(color: Int) {
    setBackgroundColor(color)
}

@BindingAdapter("heightPx")
fun View.setHeightPx(height: Float) {
    layoutParams?.let {
        // toInt truncates toward zero, so a height of 20.7f becomes 20 px.
        it.height = height.toInt()
        // Assigning layoutParams back is what makes the view request a new layout; changing the
        // field on the existing object alone would not.
        layoutParams = it
    }
}

@BindingAdapter("widthPx")
fun View.setWidthPx(width: Float) {
    layoutParams?.let {
        it.width = width.toInt()
        layoutParams = it
    }
}

/** Collapses the view to no height when [zero] is true and lets it wrap its content otherwise. */
@BindingAdapter("heightZeroIfTrue")
fun View.setHeightZeroIfTrue(zero: Boolean) {
    layoutParams?.let {
        it.height = if (zero) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = it
    }
}

@BindingAdapter("layoutMarginBottom")
fun View.setLayoutMarginBottom(margin: Float) {
    setMarginBottom(margin)
}
