/*
 * Builds a data-bound dialog from plain texts. onCreateView gets a WStyleDialogVM scoped to this
 * fragment and copies the message and button texts into it. It then watches the view model's
 * result through BaseDialogDismissObserver, which is given the fragment and so its callbacks.
 * Subclasses change only the texts, the callbacks and whether the dialog can be cancelled.
 */
package com.renrito.wondershop.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.renrito.wondershop.dialog.vm.WStyleDialogVM
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.WStyleDialogBinding

/**
 * The app's confirm dialog (w_style_dialog): [message] with a [confirmText] button and, when
 * [cancelText] is given, a second button for the other choice. Each button dismisses the dialog
 * and runs its callback once. It cannot be cancelled by back or an outside touch unless the
 * caller allows it; a cancel only dismisses it.
 */
open class ConfirmDialog(
    private val message: String,
    private val confirmText: String,
    var confirmCallback: (() -> Unit)? = null,
    private val cancelText: String? = null,
    negativeListener: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * Starts as negativeListener, but it is public and mutable, so a caller can swap the second
     * button's action after construction, as it can with confirmCallback.
     */
    var cancelCallback: (() -> Unit)? = negativeListener

    init {
        // Set in the base init, which runs before any subclass init, so it is only a default;
        // PhotoPickerDialog turns it back on.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: WStyleDialogBinding = DataBindingUtil.inflate(inflater, LayoutIds.w_style_dialog, container, false)
        val vm = ViewModelProvider(this)[WStyleDialogVM::class.java]
        vm.message.value = message
        vm.confirmText.value = confirmText
        // Stays null for a one-button dialog, since cancelText defaults to null.
        vm.dismissText.value = cancelText
        binding.lifecycleOwner = this
        binding.vm = vm
        vm.result.observe(this, BaseDialogDismissObserver(this))
        return binding.root
    }

    companion object {
        val TAG = ConfirmDialog::class.java.simpleName
    }
}
