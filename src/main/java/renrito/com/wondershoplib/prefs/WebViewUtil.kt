/*
 * Injects the shop script into EventWebView instances only, skipping loads of static resources,
 * and flushes WebView cookies.
 */
package renrito.com.wondershoplib.prefs

import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView

import app.log.Logger
import app.util2.LogUtil

import renrito.com.wondershoplib.controls.EventWebView

object WebViewUtil {

    private val TAG = WebViewUtil::class.java.simpleName

    @JvmStatic
    fun injectWShopScript(view: WebView) {
        if (view is EventWebView) {
            view.executeInjectJavascript()
        }
    }

    /**
     * Skips the load when the text after the last dot (found past index 4, not at the end) is
     * under four chars and is png, jpg, gif, ico or css in any case. So logo.PNG is skipped but
     * photo.jpeg is not. Injection runs only on the main thread.
     */
    @JvmStatic
    fun injectWShopScriptOnLoadResource(view: WebView, url: String) {
        if (view is EventWebView) {

            if (StringUtils.isNotNull(url)) {
                val extBeginIndex = url.lastIndexOf('.')
                if (4 < extBeginIndex && extBeginIndex < url.length - 1) {
                    val ext = url.substring(extBeginIndex + 1)

                    if (StringUtils.isNotNull(ext)) {
                        if (ext.length < 4) {
                            val extLower = ext.lowercase()

                            if (extLower == "png" || extLower == "jpg" || extLower == "gif" || extLower == "ico" || extLower == "css") {

                                Logger.d(TAG, "SKIPPED")
                                return
                            }
                        }
                    }
                }
            }

            if (Looper.getMainLooper() == Looper.myLooper()) {
                view.executeInjectJavascript()
            }
        }
    }

    /**
     * Writes the WebView cookies to persistent storage.
     */
    @JvmStatic
    fun webViewSync() {
        // Exceptions from CookieManager are logged, not thrown.
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.flush()
        } catch (e: Exception) {
            LogUtil.except(e)
        }

    }

}
