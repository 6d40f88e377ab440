/*
 * Scrolls the web tab's WebView to its top-left corner when true arrives; false does nothing,
 * while null or values that are not Booleans are only logged.
 */
package com.renrito.wondershop.fragment.main

import androidx.lifecycle.Observer
import app.log.Logger

class WebViewScrollTopObserver<T>(val fragment: WebTabFragment): Observer<T> {
    override fun onChanged(o: T) {
        runCatching {
            o as Boolean
            if (o) {
                fragment.binding.vgWeb.webView.scrollTo(0,0)
            }
        }.onFailure {
            Logger.printStackTrace(it)
        }
    }
}
