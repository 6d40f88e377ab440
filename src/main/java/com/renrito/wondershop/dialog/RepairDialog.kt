/*
 * Turns the under-repair message in the app init info into the date and interval of
 * SystemMaintenanceDialogVM. Unlike the other dialogs, it observes no result. The finish callback
 * is attached to onDismiss, so it runs whether the dialog is cancelled or dismissed in code.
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
import com.renrito.data.AppInitInfo
import com.renrito.wondershop.dialog.vm.SystemMaintenanceDialogVM
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.SystemMaintenanceDialogBinding

/**
 * The maintenance notice (dialog_system_maintenance) shown while the init info's under-repair
 * flag is set: it shows the server's repair message, which names the maintenance time, and has
 * no way into the app; closing it runs [finishCallback].
 */
class RepairDialog(
    private val appInitInfo: AppInitInfo,
    private val finishCallback: (() -> Unit)? = null
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SystemMaintenanceDialogBinding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_system_maintenance, container, false)
        val vm = ViewModelProvider(this)[SystemMaintenanceDialogVM::class.java]
        // A missing underRepair block gives an empty message, so both fields end up empty strings
        // rather than null.
        val message = appInitInfo.appConfiguration.underRepair?.message ?: ""
        // The first line of the message is the maintenance date, the rest its time span.
        vm.date.value = message.substringBefore('\n')
        // The empty default matters, because without it a message with no line break would be
        // repeated whole here. For the message A, newline, B, newline, C, date is A and interval
        // is B, newline, C.
        vm.interval.value = message.substringAfter('\n', "")
        binding.lifecycleOwner = this
        binding.vm = vm
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss work, for a cancel as well as for a dismiss made in code.
        finishCallback?.invoke()
    }

    companion object {
        val TAG = RepairDialog::class.java.simpleName
    }
}
