package renrito.com.wondershoplib.prefs

import android.net.Uri

import app.util2.LogUtil

object UriQueryUtil {

    @JvmStatic
    fun appendQuery(uriText: String, appendQuery: String): String {
        var uriString = uriText
        try {
            if (!uriText.contains(appendQuery)) {
                val uri = Uri.parse(uriText)
                if (uri.query == null) {
                    uriString = "$uriText?$appendQuery"
                } else {
                    uriString = "$uriText&$appendQuery"
                }
            }
        } catch (e: Exception) {
            LogUtil.except(e)
        }

        return uriString
    }
}
