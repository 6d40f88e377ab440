/*
 * Runs the first splash screen by binding its view model and turning each of that model's LiveData
 * events into a dialog or a move through one observer class per event. The update, force-update,
 * network-failure and repair dialogs are all built here from the global app init info. They are
 * wired to action objects that hold this fragment. Back press closes the whole activity rather
 * than popping the fragment.
 */
package com.renrito.wondershop.fragment.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.renrito.wondershop.activity.vm.SplashActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.dialog.NetworkFailedDialog
import com.renrito.wondershop.dialog.RepairDialog
import com.renrito.wondershop.fragment.splash.vm.SplashMainFragmentVM
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.FragmentSplashMainBinding

class SplashMainFragment : DataBindingFragment<FragmentSplashMainBinding, SplashMainFragmentVM, SplashActivityVM>(
    LayoutIds.fragment_splash_main, SplashMainFragmentVM::class.java, SplashActivityVM::class.java
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // LiveData expressions in the layout need a lifecycle owner to update.
            lifecycleOwner = this@SplashMainFragment
            vm = viewModel
        }

        // The view model is added as a lifecycle observer, so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        // These observers use the fragment itself as owner, so they are removed only when the
        // fragment is destroyed.
        viewModel.showRepairDialog.observe(this@SplashMainFragment, RepairDialogObserver(this@SplashMainFragment))
        viewModel.showUpdateDialog.observe(this@SplashMainFragment, UpdateDialogObserver(this@SplashMainFragment))
        viewModel.showNetworkFailedDialog.observe(
            this@SplashMainFragment, NetworkFailedObserver(this@SplashMainFragment)
        )
        viewModel.moveHomeActivity.observe(this@SplashMainFragment, LaunchMainObserver(this@SplashMainFragment))
        viewModel.moveSplashPermissionFragment.observe(
            this@SplashMainFragment, NavToPermissionObserver(this@SplashMainFragment)
        )
        viewModel.moveSplashGenderFragment.observe(
            this@SplashMainFragment, NavToGenderObserver(this@SplashMainFragment)
        )

        initBackPressedProc()
    }

    override fun onBackPressed() {
        // Back on this screen leaves the splash flow entirely.
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /** Opens this app's store page and then closes the splash activity. */
    internal fun appUpdate() {
        val intent = Intent("android.intent.action.VIEW")
        // The market: scheme opens the store app's page for this app's package name.
        intent.data = Uri.parse("market://details?id=${activity?.packageName}")
        try {
            // If no app can handle the URI, the exception is ignored and the finish signal below
            // is still sent.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        // Signals the activity view model to finish once the store intent has been attempted.
        activityVm.finishActivity.value = Unit
    }

    internal fun showForceUpdateDialog() {
        val appInitInfo = AppConstants.gAppInitInfo
        // Without loaded init info, no dialog is shown.
        if (appInitInfo != null) {
            // A missing update message gives an empty dialog body; the dialog is still shown.
            val message = appInitInfo.appConfiguration.updateInfo?.message ?: ""
            // The cancel side is passed by name as ForceUpdateCancelAction with no label, unlike
            // the optional dialog, which passes a later label and an init action.
            ConfirmDialog(message, "업데이트", ForceUpdateAction(this), negativeListener = ForceUpdateCancelAction(this))
                .show(parentFragmentManager, ConfirmDialog.TAG)
        }
    }

    internal fun showNetworkFailedDialog() {
        // Both action objects hold this fragment; RequestInitAction goes first and
        // FinishActivityAction second.
        NetworkFailedDialog(RequestInitAction(this), FinishActivityAction(this))
            .show(parentFragmentManager, NetworkFailedDialog.TAG)
    }

    internal fun showRepairDialog() {
        val appInitInfo = AppConstants.gAppInitInfo
        // The repair dialog gets the whole init info and is skipped while it is not loaded.
        if (appInitInfo != null) {
            RepairDialog(appInitInfo, RepairFinishAction(this))
                .show(parentFragmentManager, RepairDialog.TAG)
        }
    }

    internal fun showUpdateDialog() {
        val appInitInfo = AppConstants.gAppInitInfo
        if (appInitInfo != null) {
            val message = appInitInfo.appConfiguration.updateInfo?.message ?: ""
            // UpdateDialogAppUpdateAction runs for the update button, and UpdateDialogInitAction
            // runs for the second labelled button.
            ConfirmDialog(message, "업데이트", UpdateDialogAppUpdateAction(this), "나중에", UpdateDialogInitAction(this))
                .show(parentFragmentManager, ConfirmDialog.TAG)
        }
    }
}
