/*
 * Turns off the WebView's built-in zoom controls, but only while its current URL passes
 * UrlChecker.isSupportJavascript; otherwise the setting is left unchanged.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.url.UrlChecker

class DisableZoomRunnable(private val scope: WebViewSettingScope) : Runnable {
    override fun run() {
        if (UrlChecker.isSupportJavascript(scope.webview.url)) {
            scope.webview.settings.builtInZoomControls = false
        }
    }

}
