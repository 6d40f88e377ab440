/*
 * A no-argument callback that calls init on the fragment's viewModel.
 */
package com.renrito.wondershop.fragment.splash

internal class UpdateDialogInitAction(private val fragment: SplashMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.init()
    }
}
