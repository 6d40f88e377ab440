/*
 * On every emission, whatever the value, it shows the splash repair dialog and logs anything that
 * showing it throws.
 */
package com.renrito.wondershop.fragment.splash

import androidx.lifecycle.Observer
import app.log.Logger

class RepairDialogObserver<T>(private val fragment: SplashMainFragment) : Observer<T> {
    override fun onChanged(t: T) {
        try {
            fragment.showRepairDialog()
        } catch (t: Throwable) {
            Logger.printStackTrace(t)
        }
    }
}
