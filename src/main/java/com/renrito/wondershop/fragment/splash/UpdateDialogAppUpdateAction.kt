/*
 * A no-argument callback that calls the fragment's appUpdate, as ForceUpdateAction does.
 */
package com.renrito.wondershop.fragment.splash

internal class UpdateDialogAppUpdateAction(private val fragment: SplashMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.appUpdate()
    }
}
