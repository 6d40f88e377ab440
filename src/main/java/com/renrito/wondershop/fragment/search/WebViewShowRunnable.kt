/*
 * Sets the given web view's visibility to VISIBLE when run.
 */
package com.renrito.wondershop.fragment.search

import android.view.View
import android.webkit.WebView

class WebViewShowRunnable(private val webView: WebView) : Runnable {
    override fun run() {
        webView.visibility = View.VISIBLE
    }
}
