/*
 * Reloads the web tab's WebView on any non-null Boolean, true or false alike; null is ignored and
 * other types are logged.
 */
package com.renrito.wondershop.fragment.main

import androidx.lifecycle.Observer
import app.log.Logger

class WebViewReloadObserver<T>(val fragment: WebTabFragment): Observer<T> {
    override fun onChanged(o: T) {
        runCatching {
            if ((o as Boolean?) != null) {
                fragment.reloadWebView()
            }
        }.onFailure {
            Logger.printStackTrace(it)
        }
    }
}
