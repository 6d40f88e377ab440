/*
 * Loading, Success, Empty and Idle are singletons; only ErrorState carries data.
 */
package com.renrito.wondershop.api

/**
 * The state of a list's network load: loading, done, empty, idle, or failed with a way to try again.
 */
sealed class NetworkState {
    object LoadingState : NetworkState()

    object Success : NetworkState()

    object EmptyState : NetworkState()

    object IdleState : NetworkState()

    /** [listRetry] repeats the call that failed; [message] is the title, else the detail. */
    class ErrorState(val title: String? = null, val detail: String? = null, retry: () -> Unit = {}) : NetworkState() {
        // Takes a title and a retry only, with detail null; e.g. ErrorState("Timeout") { reload()
        // } has the message "Timeout".
        constructor(title: String? = null, retryLast: () -> Unit) : this(title, null, retryLast)

        val listRetry: () -> Unit = retry
        // If both are null, the message is null.
        val message: String? get() = title ?: detail
    }
}
