/*
 * On any emission, hides the loading progress bar and shows a NetworkFailedDialog. The dialog's
 * retry writes Unit to the view model's registerCounsel, and its cancel does nothing. Errors are
 * logged, not rethrown.
 */
package com.renrito.wondershop.mypage.counsel

import android.view.View
import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.dialog.NetworkFailedDialog

class RetryDialogObserver<T>(private val fragment: WriteCounselFragment) : Observer<T> {
    override fun onChanged(it: T) {
        runCatching {
            fragment.binding.pbWriteCounselLoading.visibility = View.GONE
            NetworkFailedDialog({ fragment.viewModel.registerCounsel.value = Unit },
                NoOpCancelAction).show(fragment.parentFragmentManager, "WriteCounselFragment")
        }.onFailure { Logger.printStackTrace(it) }
    }
}
