/*
 * Turns each NetworkState emission into the fragment's loading flag. An error clears the flag and
 * opens a retry dialog, a loading state sets it, and null or any other state clears it. Any
 * exception, such as a failed cast, is only logged.
 */
package com.renrito.wondershop.fragment.wishlist

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.dialog.NetworkFailedDialog

class NetworkStateObserver<T>(
    private val fragment: WishListPageFragment
) : Observer<T> {
    override fun onChanged(t: T?) {
        runCatching {
            val networkState = t as NetworkState?
            (networkState as? NetworkState.ErrorState)?.let { errorState ->
                fragment.viewModel.isLoading.value = false

                // Confirm calls the error's retry lambda if it has one and does nothing when
                // listRetry is null. Dismiss leaves the page through the fragment's back handling.
                NetworkFailedDialog(
                    confirmCallback = { errorState.listRetry?.invoke() },
                    dismissCallback = { fragment.onBackPressed() }
                ).show(fragment.parentFragmentManager, NetworkFailedDialog.TAG)
            } ?: (networkState as? NetworkState.LoadingState)?.let {
                fragment.viewModel.isLoading.value = true
            } ?: let {
                // Reached for null and for every state other than error or loading.
                fragment.viewModel.isLoading.value = false
            }
        }.onFailure {
            Logger.printStackTrace(it)
        }
    }
}
