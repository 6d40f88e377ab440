/*
 * On a true value it sets the gender popup flag and tells the splash activity to launch the main
 * screen. A value that is not a Boolean, null included, fails the cast and is only logged.
 */
package com.renrito.wondershop.fragment.splash

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.preference.PopupFlag

class GenderPopupObserver<T>(private val fragment: SplashGenderFragment) : Observer<T> {
    override fun onChanged(t: T) {
        try {
            if ((t as Boolean)) {
                PopupFlag.GENDER_POPUP.applyTo(true)
                fragment.activityVm.launchMainAcitivy.value = true
            }
        } catch (t: Throwable) {
            Logger.printStackTrace(t)
        }
    }
}
