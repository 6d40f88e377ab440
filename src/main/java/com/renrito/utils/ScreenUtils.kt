/*
 * Measures the screen in pixels from the context's resources; getClientHeight subtracts one
 * reader's result from the other.
 */
package com.renrito.utils

import android.content.Context

/**
 * Screen measures in pixels, read from the context's display metrics.
 */
object ScreenUtils {

    /**
     * widthPixels follows the current orientation, so the value swaps with the height when the
     * device rotates.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The status bar's height from the system dimension, or 0 when the system has none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 for a name it cannot find, which is why the value is tested with
        // > 0 before getDimensionPixelSize is called.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /** The height left for the app's content: the screen less the status bar. */
    @JvmStatic
    fun getClientHeight(context: Context): Int = getScreenHeight(context) - getStatusBarHeight(context)
}
