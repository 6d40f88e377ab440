/*
 * An observer that reacts to a permission result. A true value stores the permission popup flag,
 * then opens the gender fragment or has the activity launch main. A false value does nothing.
 */
package com.renrito.wondershop.fragment.splash

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.log.Logger
import com.renrito.wondershop.activity.vm.SplashActivityVM
import com.renrito.wondershop.preference.PopupFlag
import renrito.com.wondershoplib.ViewIds

class PermissionResultObserver<T>(private val fragment: SplashPermissionFragment) : Observer<T> {

    override fun onChanged(t: T) {
        try {
            // A null or non-Boolean value makes this cast throw, and the catch below logs it.
            val needReInit = t as Boolean
            if (needReInit) {
                PopupFlag.PERMISSION_POPUP.applyTo(true)
                // When GENDER_POPUP is unset, get(false) gives false, so the flow goes to the
                // gender fragment. Only a stored true skips it.
                if (!(PopupFlag.GENDER_POPUP.get(false))) {
                    fragment.findNavController()
                        .navigate(ViewIds.action_SplashPermissionFragment_to_SplashGenderFragment)
                } else {
                    (fragment.activityVm as SplashActivityVM).launchMainAcitivy.value = true
                }
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
