/*
 * ConfirmDialog fills the three texts once in onCreateView and observes result; dismissText stays
 * null for a one-button dialog.
 */
package com.renrito.wondershop.dialog.vm

import androidx.lifecycle.MutableLiveData
import com.renrito.wondershop.base.BaseViewModel

/**
 * The app's confirm dialog: a message, the confirm button's text and, for a two-button dialog,
 * the other button's text. [result] is true for confirm, false for the other button or a cancel.
 */
class WStyleDialogVM : BaseViewModel() {
    val message = MutableLiveData<String>()
    val confirmText = MutableLiveData<String>()
    val dismissText = MutableLiveData<String>()

    /**
     * Set only by the two methods below; ConfirmDialog does not set it on a cancel.
     */
    val result = MutableLiveData<Boolean>()

    fun confirm() {
        result.value = true
    }

    fun dismiss() {
        result.value = false
    }
}
