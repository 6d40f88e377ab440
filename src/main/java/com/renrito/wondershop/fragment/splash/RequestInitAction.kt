/*
 * A no-argument callback that calls requestInit on the fragment's viewModel.
 */
package com.renrito.wondershop.fragment.splash

internal class RequestInitAction(private val fragment: SplashMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.requestInit()
    }
}
