package com.renrito.wondershop.api

/**
 * The state of a list's network load: loading, done, or failed with a way to try again.
 */
sealed class NetworkState {
    object LoadingState : NetworkState()

    object Success : NetworkState()

    /** [listRetry] repeats the call that failed. */
    class ErrorState(retry: (() -> Unit)? = null) : NetworkState() {
        val listRetry: (() -> Unit)? = retry
    }
}
