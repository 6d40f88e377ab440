package com.renrito.wondershop.dialog

import androidx.fragment.app.FragmentManager

/**
 * The network failure message with retry and cancel.
 */
class NetworkErrorPopup(private val onRetry: () -> Unit, private val onCancel: () -> Unit) {

    companion object {
        val TAG: String = NetworkErrorPopup::class.java.simpleName
    }

    fun show(manager: FragmentManager, tag: String?) {
        NetworkFailedDialog(onRetry, onCancel).show(manager, tag)
    }
}
