/*
 * Checks each touch against the end compound drawable, falling back to the right one; with
 * neither, every touch goes on to the view.
 */
package com.renrito.wondershop.uicomponent

import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * A touch listener that reports touches on the right-hand compound drawable of a text field (a
 * clear button, for example); other touches go on to the view.
 */
abstract class OnDrawableTouchListener(private val view: TextView) : View.OnTouchListener {

    abstract fun onDrawableTouch(event: MotionEvent): Boolean

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val drawable = view.compoundDrawablesRelative[2] ?: view.compoundDrawables[2] ?: return false
        if (event.action == MotionEvent.ACTION_UP) {
            // The hit area runs from the drawable's left edge to the view's right edge: width 300,
            // end padding 16 and a 24px drawable give x ≥ 260; only the lift is reported.
            val start = view.width - view.paddingEnd - drawable.bounds.width()
            if (event.x >= start) {
                return onDrawableTouch(event)
            }
        }
        return false
    }
}
