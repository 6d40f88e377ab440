/*
 * Dismisses the ConfirmDialog on each Boolean result, then runs and clears the confirm callback on
 * true or the cancel callback on false.
 */
package com.renrito.wondershop.dialog

import androidx.lifecycle.Observer

class BaseDialogDismissObserver(private val dialog: ConfirmDialog) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        dialog.dismiss()
        if (it) {
            dialog.confirmCallback?.invoke()
            dialog.confirmCallback = null
        } else {
            dialog.cancelCallback?.invoke()
            dialog.cancelCallback = null
        }
    }
}
