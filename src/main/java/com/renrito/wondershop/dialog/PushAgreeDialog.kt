/*
 * Shows a fixed push-consent prompt. onCreateView fills PushInfoDialogVM with the title and
 * message and hands its result to DialogDismissObserver along with this fragment. A back press or
 * an outside touch goes through onCancel into the same result as the decline button.
 */
package com.renrito.wondershop.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.renrito.wondershop.dialog.vm.PushInfoDialogVM
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.PushInfoDialogBinding

/**
 * Asks whether the user wants shopping and event news by push (dialog_push_info): agree runs
 * [confirmCallback], decline or a cancel runs [cancelCallback]; either dismisses.
 */
class PushAgreeDialog(
    var confirmCallback: (() -> Unit)? = null,
    var cancelCallback: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * Kept after onCreateView so that onCancel can reach the view model; it is null until the view
     * is made.
     */
    private var vm: PushInfoDialogVM? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PushInfoDialogBinding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_push_info, container, false)
        val vm = ViewModelProvider(this)[PushInfoDialogVM::class.java].also { this.vm = it }
        vm.title.value = "쇼핑/이벤트 소식 알림"
        vm.message.value = "할인, 이벤트, 신상품 소식을\n알림으로 받아보시겠습니까?"
        binding.lifecycleOwner = this
        binding.vm = vm
        vm.result.observe(this, DialogDismissObserver(this))
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Sets false just as the decline button does, so a cancel takes the same path; if the view
        // was never made, vm is null and nothing is set.
        vm?.dismiss()
    }

    companion object {
        val TAG = PushAgreeDialog::class.java.simpleName
    }
}
