/*
 * Holds the two texts that RepairDialog splits from the repair message at its first line break.
 */
package com.renrito.wondershop.dialog.vm

import androidx.lifecycle.MutableLiveData
import com.renrito.wondershop.base.BaseViewModel

/**
 * The maintenance (repair) notice: when the maintenance runs, and for how long.
 */
class SystemMaintenanceDialogVM : BaseViewModel() {
    val date = MutableLiveData<String>()
    val interval = MutableLiveData<String>()
}
