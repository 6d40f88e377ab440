/*
 * An observer that ignores the emitted value and navigates from the splash main fragment to the
 * permission fragment by its action id.
 */
package com.renrito.wondershop.fragment.splash

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.log.Logger
import renrito.com.wondershoplib.ViewIds

class NavToPermissionObserver<T>(private val fragment: SplashMainFragment) : Observer<T> {

    /**
     * If findNavController or navigate throws, the error is logged and not passed on.
     */
    override fun onChanged(t: T) {
        try {
            fragment.findNavController().navigate(ViewIds.action_SplashMainFragment_to_SplashPermissionFragment)
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
