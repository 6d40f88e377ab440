package renrito.com.wondershoplib.prefs

object StringUtils {

    @JvmStatic
    fun isNotNull(str: String?): Boolean {
        return str != null && str.length > 0
    }
}
