/*
 * A no-argument callback that hands off straight to the fragment's appUpdate method.
 */
package com.renrito.wondershop.fragment.splash

internal class ForceUpdateAction(private val fragment: SplashMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.appUpdate()
    }
}
