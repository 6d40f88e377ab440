/*
 * Only ever sets result to true; nothing here sets false, so an observer sees only one kind of
 * value.
 */
package com.renrito.wondershop.dialog.vm

import androidx.lifecycle.MutableLiveData
import com.renrito.wondershop.base.BaseViewModel

/**
 * The page-not-found dialog: one confirm button; [result] turns true when it is pressed.
 */
class PageNotFoundDialogVM : BaseViewModel() {
    val result = MutableLiveData<Boolean>()

    fun confirm() {
        result.value = true
    }
}
