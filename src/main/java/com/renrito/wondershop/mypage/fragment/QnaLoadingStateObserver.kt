/*
 * Maps network states onto the view model's isLoading flag. Loading sets it. An error clears it
 * and opens an error popup with the state's message and retry action. Any other state, including
 * null, clears it.
 */
package com.renrito.wondershop.mypage.fragment

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.api.NetworkState

class QnaLoadingStateObserver(private val fragment: MyPageQnaListFragment) : Observer<NetworkState> {
    override fun onChanged(networkState: NetworkState?) {
        try {
            when (networkState) {
                is NetworkState.ErrorState -> {
                    fragment.vm.isLoading.value = false
                    fragment.showNetworkErrorPopup(
                        networkState.message,
                        networkState.listRetry
                    )
                }
                is NetworkState.LoadingState -> fragment.vm.isLoading.value = true
                else -> fragment.vm.isLoading.value = false
            }
        } catch (e: Throwable) {
            app.log.Logger.printStackTrace(e)
        }
    }
}
