/*
 * Handles a PushAgreeDialog result the same way: dismiss first, then invoke the matching callback
 * once and null it so later emissions skip it.
 */
package com.renrito.wondershop.dialog

import androidx.lifecycle.Observer

class DialogDismissObserver(private val dialog: PushAgreeDialog) : Observer<Boolean> {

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
