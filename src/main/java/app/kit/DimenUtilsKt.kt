/*
 * Converts integer sp or dp values to pixels using the system display metrics and rounds to the
 * nearest pixel; 10 dp at density 2.0 gives 20 px.
 */
package app.kit

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

fun Int.spToPx(): Int {
    return Resources.getSystem().let {
        TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_SP, this.toFloat(), it.displayMetrics).roundToInt()
    }
}

fun Int.toPx(): Int {
    return Resources.getSystem().let{
        TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), it.displayMetrics).roundToInt()
    }
}
