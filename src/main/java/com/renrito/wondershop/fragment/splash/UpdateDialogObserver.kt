/*
 * Chooses the splash dialog each time the update event fires, reading the status from global init
 * info rather than the emitted value, and logs any exception.
 */
package com.renrito.wondershop.fragment.splash

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.constants.AppConstants

class UpdateDialogObserver<T>(private val fragment: SplashMainFragment) : Observer<T> {
    override fun onChanged(t: T) {
        try {
            // 1 offers an update, 2 forces one; anything else is treated as a failed init.
            when (AppConstants.gAppInitInfo?.appConfiguration?.updateInfo?.status ?: 0) {
                1 -> fragment.showUpdateDialog()
                2 -> fragment.showForceUpdateDialog()
                else -> fragment.showNetworkFailedDialog()
            }
        } catch (t: Throwable) {
            Logger.printStackTrace(t)
        }
    }
}
