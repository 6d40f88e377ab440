package com.renrito.wondershop.dialog

import androidx.lifecycle.Observer
import app.log.Logger

/**
 * Dismisses the dialog and runs its confirm or cancel callback once; failures are only logged.
 */
class DialogResultObserver(private val dialog: SimpleConfirmDialog) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        // A throw from dismiss or either callback skips the rest of the block, so the callback
        // field may not be cleared.
        runCatching {
            dialog.dismiss()
            if (it) {
                dialog.confirmCallback?.invoke()
                // Clearing after invoking means a repeated true emission runs nothing.
                dialog.confirmCallback = null
            } else {
                dialog.cancelCallback?.invoke()
                dialog.cancelCallback = null
            }
        }.onFailure {
            Logger.printStackTrace(it)
        }
    }

}
