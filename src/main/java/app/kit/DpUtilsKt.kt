package app.kit

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * dp to px
 * TypedValue.applyDimension 참고
 */
@SuppressWarnings("unused")
fun Float.toPx(): Int = Resources.getSystem().run {
    //밀도가 변경되었을 경우 계산결과가 달라짐
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this@toPx,
        displayMetrics
    ).roundToInt()
}
