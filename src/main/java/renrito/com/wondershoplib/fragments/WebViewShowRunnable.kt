/*
 * Makes the given WebView visible when run, so it can be posted to show the view later.
 */
package renrito.com.wondershoplib.fragments

import android.view.View
import android.webkit.WebView

internal class WebViewShowRunnable(private val webView: WebView) : Runnable {
    override fun run() {
        this.webView.visibility = View.VISIBLE
    }
}
