/*
 * A Runnable that sets the given WebView visible whenever it runs.
 */
package com.renrito.wondershop.fragment.main

import android.view.View
import android.webkit.WebView

class ShowWebViewRunnable(private val webView: WebView) : Runnable {
    override fun run() {
        webView.visibility = View.VISIBLE
    }
}
