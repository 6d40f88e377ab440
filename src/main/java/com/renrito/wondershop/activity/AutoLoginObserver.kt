/*
 * On a true value, runs the splash screen's non-member check and then its auto-login check. Any
 * throw, including a failed Boolean cast, is only logged.
 */
package com.renrito.wondershop.activity

import androidx.lifecycle.Observer
import app.log.Logger

class AutoLoginObserver<T>(private val activity: SplashActivity) : Observer<T> {
    override fun onChanged(value: T) {
        try {
            if (value as Boolean) {
                activity.checkNonMember()
                activity.checkAutoLogin()
            }
        } catch (throwable: Throwable) {
            Logger.printStackTrace(throwable)
        }
    }
}
