/*
 * Builds two MotionEvents at the view's centre and dispatches them straight to the view.
 */
package com.renrito.wondershop.util

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/**
 * Sends the view a tap (a touch down and up at its centre), as if the user had touched it; a
 * text field then shows the keyboard.
 */
fun fireTouchUpEvent(view: View) {
    // Down and up share one timestamp, so the press has zero length.
    val time = SystemClock.uptimeMillis()
    // Coordinates are view-local, so half the width and height is the centre.
    val x = view.width / 2f
    val y = view.height / 2f
    MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0).also {
        view.dispatchTouchEvent(it)
        // Recycled once dispatched, since obtain takes the event from a pool.
        it.recycle()
    }
    MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0).also {
        view.dispatchTouchEvent(it)
        it.recycle()
    }
}
