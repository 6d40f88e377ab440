/*
 * A ConfirmDialog built with the defaults for the second button, so it has no cancel text and no
 * cancel callback.
 */
package com.renrito.wondershop.dialog

/**
 * A message with one button, which dismisses it and runs [confirmCallback].
 */
class AlertPopup(
    message: String,
    confirmText: String,
    confirmCallback: (() -> Unit)? = null
) : ConfirmDialog(message, confirmText, confirmCallback) {

    companion object {
        val TAG = AlertPopup::class.java.simpleName
    }
}
