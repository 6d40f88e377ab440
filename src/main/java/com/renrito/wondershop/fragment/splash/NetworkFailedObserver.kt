/*
 * An observer that shows the fragment's network-failed dialog on every emitted value and logs any
 * Throwable rather than rethrowing it.
 */
package com.renrito.wondershop.fragment.splash

import androidx.lifecycle.Observer
import app.log.Logger

class NetworkFailedObserver<T> (private val fragment: SplashMainFragment): Observer<T> {

    override fun onChanged(t: T) {
        try {
            fragment.showNetworkFailedDialog()
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
