/*
 * Reloads the fragment's web view each time the observed value is true. Other values are ignored,
 * and errors are only logged.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger

class ReloadWebViewObserver<T>(private val fragment: BaseSearchFragment) : Observer<T> {
    override fun onChanged(t: T) {
        try {
            if (t as Boolean) {
                fragment.reloadWebView()
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
