/*
 * Binds NetworkErrorDialogVM to the error layout and routes its result to DialogResultObserver
 * along with this fragment. The view model's confirm sets true, and onCancel here calls cancel,
 * which sets false. Both outcomes therefore reach the callbacks through the same LiveData.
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
import com.renrito.wondershop.dialog.vm.NetworkErrorDialogVM
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.NetworkErrorDialogBinding

/**
 * The network error notice (dialog_network_error) with one retry button: the button runs
 * [confirmCallback], a cancel (back, outside touch) runs [cancelCallback]; either dismisses.
 */
open class SimpleConfirmDialog(
    var confirmCallback: (() -> Unit)? = null,
    var cancelCallback: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * Held so that onCancel can reach the view model made in onCreateView; it stays null until
     * then.
     */
    private var vm: NetworkErrorDialogVM? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: NetworkErrorDialogBinding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_network_error, container, false)
        val vm = ViewModelProvider(this)[NetworkErrorDialogVM::class.java].also { this.vm = it }
        binding.lifecycleOwner = this
        binding.vm = vm
        vm.result.observe(this, DialogResultObserver(this))
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Makes a back press or an outside touch count as the cancel choice; the dialog stays
        // cancelable, because isCancelable is never changed here.
        vm?.cancel()
    }

    companion object {
        val TAG = SimpleConfirmDialog::class.java.simpleName
    }
}
