/*
 * Turns the two ways out of the network error dialog into a single Boolean LiveData that the
 * dialog observes.
 */
package com.renrito.wondershop.dialog.vm

import androidx.lifecycle.MutableLiveData
import com.renrito.wondershop.base.BaseViewModel

/**
 * The network error dialog: one retry button. [result] is true for the button, false for a cancel.
 */
class NetworkErrorDialogVM : BaseViewModel() {
    val result = MutableLiveData<Boolean>()

    fun confirm() {
        result.value = true
    }

    fun cancel() {
        result.value = false
    }
}
