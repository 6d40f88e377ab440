/*
 * Shows a non-empty observed message through MessageDisplay on the fragment's activity. Null or
 * empty strings are ignored, and errors such as a detached fragment are logged.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.dialog.MessageDisplay

class ToastObserver<T>(private val searchInputFragment: SearchInputDefaultFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        try {
            val msg = t as String?
            if (!msg.isNullOrEmpty()) {
                MessageDisplay.show(searchInputFragment.requireActivity(), msg)
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
