/*
 * Runnable that makes the given WebView visible when run.
 */
package renrito.com.wondershoplib.stylepart

import android.view.View
import android.webkit.WebView

internal class WebViewShowTask(private val webView: WebView) : Runnable {

    override fun run() {
        webView.visibility = View.VISIBLE
    }

}
