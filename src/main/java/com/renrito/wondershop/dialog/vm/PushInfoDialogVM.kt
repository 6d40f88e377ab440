/*
 * PushAgreeDialog writes the title and message and observes result; its onCancel calls dismiss, so
 * a cancel posts false just like decline.
 */
package com.renrito.wondershop.dialog.vm

import androidx.lifecycle.MutableLiveData
import com.renrito.wondershop.base.BaseViewModel

/**
 * The push agreement dialog: title, message, and agree / decline buttons. [result] is true for
 * agree, false for decline.
 */
class PushInfoDialogVM : BaseViewModel() {
    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()

    val result = MutableLiveData<Boolean>()

    fun confirm() {
        result.value = true
    }

    fun dismiss() {
        result.value = false
    }
}
