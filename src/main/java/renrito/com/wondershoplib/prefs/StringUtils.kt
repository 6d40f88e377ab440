package renrito.com.wondershoplib.prefs

import android.text.TextUtils
import com.renrito.utils.NumberFormatter

object StringUtils {

    @JvmStatic
    fun isNotNull(str: String?): Boolean {
        return str != null && str.length > 0
    }

    @JvmStatic
    fun isNotNullEmpty(str: String?): Boolean = !str.isNullOrEmpty()

    @JvmStatic
    fun isNotNullEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    /**
     * Joins the non-empty texts with the separator, e.g. ["a", "", "b"] and "/" give "a/b".
     */
    @JvmStatic
    fun addTexts(texts: List<String?>?, separator: String?): String {
        val sb = StringBuilder()
        texts?.forEach { text ->
            if (!TextUtils.isEmpty(text)) {
                if (sb.isNotEmpty() && separator != null) {
                    sb.append(separator)
                }
                sb.append(text)
            }
        }
        return sb.toString()
    }

    /** The text, or "" for null. */
    @JvmStatic
    fun checkString(str: String?): String = str ?: ""

    /** The number, or 0 for null. */
    @JvmStatic
    fun checkNumber(number: Number?): Number = number ?: 0

    /** The text as a number, or 0 when it is not one. */
    @JvmStatic
    fun getString2Int(str: String?): Int = str?.trim()?.toIntOrNull() ?: 0

    @JvmStatic
    fun getString2Double(str: String?): Double = str?.trim()?.toDoubleOrNull() ?: 0.0

    /** The number with thousands separators, e.g. 1234 as "1,234"; "0" for null. */
    @JvmStatic
    fun getCommaStr(number: Int?): String = NumberFormatter.getCommaString(number ?: 0)

    /** The text as a Long, or 0 when it is not a number (a deal id in a link value). */
    @JvmStatic
    fun getToLongNumber(str: String?): Long = str?.trim()?.toLongOrNull() ?: 0L
}
