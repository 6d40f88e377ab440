/*
 * Turns each emitted network state into the fragment view model's loading flag: true while
 * loading, false otherwise, and an error also shows a dialog offering retry or going back.
 */
package com.renrito.wondershop.fragment.main

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.dialog.NetworkFailedDialog
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm

class ApiStateObserver<T>(val fragment: WHomeFragment) :Observer<T>{
    override fun onChanged(o: T) {
        runCatching {
            // A value that is not a NetworkState fails this cast, so runCatching only logs it.
            when (val state = o as NetworkState) {
                is NetworkState.ErrorState -> {
                    fragment.viewModel.isLoading.value = false
                    // Retry does nothing if the error holds no listRetry.
                    NetworkFailedDialog(
                        { state.listRetry?.invoke() },
                        {
                            fragment.onBackPressed()
                        }
                    ).show(fragment.parentFragmentManager, NetworkFailedDialog.TAG)
                }
                is NetworkState.LoadingState -> {
                    fragment.viewModel.isLoading.value = true
                }
                else -> fragment.viewModel.isLoading.value = false
            }
        }.onFailure {
            Logger.printStackTrace(it)
        }

    }
}
