/*
 * Shows the first-run permission notice through SplashPermissionFragmentVM. onViewCreated binds
 * the layout with this fragment as lifecycle owner, so LiveData in the layout updates. It then
 * observes permissionResult through PermissionResultObserver, which is handed this fragment. Last,
 * it registers back handling with initBackPressedProc.
 */
package com.renrito.wondershop.fragment.splash

import android.os.Bundle
import android.view.View
import com.renrito.wondershop.activity.vm.SplashActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.fragment.splash.vm.SplashPermissionFragmentVM
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.SplashPermissionFragmentBinding

/**
 * First run: the notice of the permissions the app uses. Confirming it goes on to the gender
 * choice, or to the home when that was made before.
 */
class SplashPermissionFragment : DataBindingFragment<SplashPermissionFragmentBinding, SplashPermissionFragmentVM, SplashActivityVM>(
    LayoutIds.fragment_splash_permission, SplashPermissionFragmentVM::class.java, SplashActivityVM::class.java
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = this@SplashPermissionFragment
            vm = viewModel
        }
        viewModel.permissionResult.observe(this, PermissionResultObserver(this))

        initBackPressedProc()
    }

    override fun onBackPressed() {
        // Back finishes the host activity, ending the flow at this step.
        requireActivity().finish()
    }
}
