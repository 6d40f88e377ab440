/*
 * Context helpers for unit conversion, resource lookup, screen size, asset reading and launching
 * activities; most accept a null receiver and return 0, -1 or an empty Point.
 */
package app.kit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.util.TypedValue
import app.log.Logger
import java.nio.charset.Charset

/**
 * dp to px - 밀도가 변경되었을 경우 계산결과가 달라짐
 * TypedValue.applyDimension 참고
 */
@SuppressWarnings("unused")
fun Context?.dpToPx(dp: Float): Int = dpToPxF(dp).toInt()

/**
 * dp to px - 밀도가 변경되었을 경우 계산결과가 달라짐
 * TypedValue.applyDimension 참고
 */
@SuppressWarnings("unused")
fun Context?.dpToPxF(dp: Float): Float =
    this?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, it.resources.displayMetrics) } ?: 0f


/**
 * 리소스 ID 획득
 */
fun Context?.getResourceId(name: String, defType: String, defPackage: String) = try {
    // The -1 covers a null context, while getIdentifier itself returns 0 when the name is not
    // found.
    this?.resources?.getIdentifier(name, defType, defPackage) ?: -1
} catch (e: Exception) {
    Logger.printStackTrace(e)
    -1
}

fun Context?.getScreenSize(): Point =
    this?.resources?.displayMetrics?.let {
        Point(it.widthPixels, it.heightPixels)
    } ?: Point()

/**
 * assets 파일을 로드한다.
 * @assetFileName assets 접근 path
 */
fun Context.readAssetJsFile(assetFileName: String): String {
    val out = StringBuilder()
    val buf = CharArray(4096)
    try {
        // Reads in chunks of 4096 chars and appends only the readLength chars actually filled; use
        // closes the reader even on error.
        assets.open(assetFileName).reader(Charset.forName("UTF-8")).use { reader ->
            while (true) {
                val readLength = reader.read(buf)
                if (readLength == -1) break
                out.append(buf, 0, readLength)
            }
        }
    } catch (e: Exception) {
        // If the asset is missing or a read fails, the error is logged and whatever was read so
        // far is returned, possibly empty.
        Logger.printStackTrace(e)
    }

    return out.toString()
}

/**
 * 화면 이동
 */
inline fun <reified A : Activity> Context.start(configIntent: (intent: Intent) -> Unit = {}) {
    val intent = Intent(this, A::class.java)
    // The caller's block runs before startActivity, so any extras or flags it sets apply to the
    // launch.
    configIntent(intent)
    startActivity(intent)
}

/**
 * 화면 이동 - Action 방식
 */
fun Context.startActivity(action: String, configIntent: (intent: Intent) -> Unit = {}) {
    val intent = Intent(action)
    configIntent(intent)
    startActivity(intent)
}
