/*
 * Forwards each call unchanged to the matching WebViewUtil method, as static methods that Java
 * callers can call without the object instance.
 */
package renrito.com.wondershoplib.prefs

import android.webkit.WebView

/** The name the home feed's web views use for WebViewUtil. */
object WebViewUtils {
    @JvmStatic
    fun injectWShopScript(view: WebView) = WebViewUtil.injectWShopScript(view)

    @JvmStatic
    fun injectWShopScriptOnLoadResource(view: WebView, url: String) = WebViewUtil.injectWShopScriptOnLoadResource(view, url)

    @JvmStatic
    fun webViewSync() = WebViewUtil.webViewSync()
}
