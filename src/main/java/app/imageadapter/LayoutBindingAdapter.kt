/*
 * Data-binding setters that write straight into the view's current layout params or padding. The
 * file-level name gives them one Java class for the generated binding code to call.
 */
@file:JvmName("LayoutBindingAdapter")

package app.imageadapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

/**
 * Binding adapters for a view's margins and padding, given in pixels.
 */

@BindingAdapter("layoutMarginTop")
fun View.setLayoutMarginTop(margin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Fractions are cut off, so 12.7 becomes 12. A view whose params have no margins is left
        // unchanged.
        it.topMargin = margin.toInt()
        // Setting the params again makes the view lay out anew with the margin.
        layoutParams = it
    }
}

@BindingAdapter("layoutMarginBottom")
fun View.setLayoutMarginBottom(margin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = margin.toInt()
        layoutParams = it
    }
}

/** Pads the bottom by [padding] when [apply] is true, and removes the bottom padding otherwise. */
@BindingAdapter("padBottom", "padBottomEnabled")
fun View.setPadBottom(padding: Float, apply: Boolean) {
    setPadding(paddingLeft, paddingTop, paddingRight, if (apply) padding.toInt() else 0)
}
