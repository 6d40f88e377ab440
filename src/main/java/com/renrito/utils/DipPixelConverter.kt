/*
 * Static, Java-callable conversions between dip and pixels based on the system display metrics,
 * each rounded to the nearest int.
 */
package com.renrito.utils

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

object DipPixelConverter {
    @JvmStatic
    fun getDipFromPixel(value: Int): Int {
        return (value.toFloat() / Resources.getSystem().displayMetrics.density).roundToInt()
    }

    @JvmStatic
    fun getPixelFromDip(value: Float): Int {
        // applyDimension with COMPLEX_UNIT_DIP multiplies by the density, so 10f at density 1.5
        // gives 15.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics).roundToInt()
    }
}
