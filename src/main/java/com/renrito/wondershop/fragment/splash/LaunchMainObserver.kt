/*
 * An observer that ignores the emitted value and, on every change, sets launchMainAcitivy on the
 * fragment's SplashActivityVM to true.
 */
package com.renrito.wondershop.fragment.splash

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.activity.vm.SplashActivityVM

class LaunchMainObserver<T>(private val fragment: SplashMainFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // Any Throwable, including a failed cast of activityVm, is caught and logged, not passed
        // on to the caller.
        try {
            (fragment.activityVm as SplashActivityVM).launchMainAcitivy.value = true
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
