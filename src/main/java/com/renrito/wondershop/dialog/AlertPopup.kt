package com.renrito.wondershop.dialog

/**
 * A message with one confirm button.
 */
class AlertPopup(message: String?, confirmText: String, onConfirm: () -> Unit) : ConfirmDialog(message, confirmText, onConfirm) {

    companion object {
        val TAG: String = AlertPopup::class.java.simpleName
    }
}
