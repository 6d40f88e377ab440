/*
 * Converts between pixels and dp using the system display density, rounding to the nearest int; at
 * density 2.0, getPx(10) gives 20 and getDp(15) gives 8 (7.5 rounded up).
 */
package com.renrito.utils

import android.content.res.Resources
import kotlin.math.roundToInt

fun getDp(value: Int): Int {
    return (value.toFloat() / Resources.getSystem().displayMetrics.density).roundToInt()
}

fun getPx(value: Int): Int {
    return (value.toFloat() * Resources.getSystem().displayMetrics.density).roundToInt()
}

fun getPx(value: Float): Int {
    return (value * Resources.getSystem().displayMetrics.density).roundToInt()
}
