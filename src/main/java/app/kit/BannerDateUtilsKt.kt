/*
 * Converts banner date text to and from Date using Korean-locale SimpleDateFormat patterns, and
 * creates a new formatter on every call.
 */
package app.kit

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.toDateFromWsBannerDate(): Date? {
    return try {
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREA).parse(this)
    } catch (e: Exception) {
        // Any parse failure returns null instead of throwing.
        null
    }
}

fun Date.toKorStringForWsBanner(): String {
    val simpleDateFormat = SimpleDateFormat("MM월 dd일", Locale.KOREA)
    return simpleDateFormat.format(this)
}

fun Date.toStringForWsBanner(): String {
    val simpleDateFormat = SimpleDateFormat("MM.dd", Locale.KOREA)
    return simpleDateFormat.format(this)
}
