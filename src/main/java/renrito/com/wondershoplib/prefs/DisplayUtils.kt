/*
 * Converts dp to pixels as dp × density without rounding, so 16dp at 2.0 gives 32f.
 */
package renrito.com.wondershoplib.prefs

import android.content.Context

object DisplayUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        val r = context.resources
        return dp * r.displayMetrics.density
    }

}
