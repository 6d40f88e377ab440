/*
 * Stores a script as the fragment's backKeyScript, but only when the WebView's current URL passes
 * UrlChecker.isSupportJavascript.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.url.UrlChecker

class SetBackKeyScriptRunnable(private val scope: WebViewSettingScope, private val script: String) : Runnable {
    override fun run() {
        if (UrlChecker.isSupportJavascript(scope.webview.url)) {
            scope.fragment.backKeyScript = script
        }
    }
}
