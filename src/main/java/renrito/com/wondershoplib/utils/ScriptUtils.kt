/*
 * Passes the web view, which may be null, and the script straight to ViewSizeUtils.runScript and
 * adds nothing.
 */
package renrito.com.wondershoplib.utils

import android.webkit.WebView
import renrito.com.wondershoplib.prefs.ViewSizeUtils

/** Runs a script in the page of the web view. */
fun runScript(webView: WebView?, script: String) {
    ViewSizeUtils.runScript(webView, script)
}
