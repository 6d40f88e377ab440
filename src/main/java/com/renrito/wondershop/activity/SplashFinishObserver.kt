/*
 * Finishes the splash activity on any emitted value, ignoring the value itself and logging
 * anything finish throws.
 */
package com.renrito.wondershop.activity

import androidx.lifecycle.Observer
import app.log.Logger

class SplashFinishObserver<T>(private val activity: SplashActivity) : Observer<T> {
    override fun onChanged(t: T) {
        try {
            activity.finish()
        } catch (throwable: Throwable) {
            Logger.printStackTrace(throwable)
        }
    }
}
