/*
 * Shows a dialog supplied by the caller as a DialogFragment. show stores the dialog in mDialog and
 * adds this fragment under the tag "wmpDialog". When the fragment manager later calls
 * onCreateDialog, it returns that stored dialog. If nothing was stored first, onCreateDialog
 * builds a confirm dialog instead.
 */
package com.renrito.wmpwebmanager.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.log.Logger
import com.renrito.wmpwebmanager.util.AppUtils

class RetryDialogFragment : DialogFragment() {

    /**
     * Holds the dialog that onCreateDialog returns. show sets it, and it must be set before the
     * dialog is created.
     */
    var mDialog: Dialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to a generic "try again later" confirm dialog when none was supplied
        if (mDialog == null) {
            mDialog = AppUtils.createConfirmDialog(context, "잠시 후 다시 시도해 주세요.", null)
        }
        return mDialog!!
    }

    fun show(dialog: Dialog, context: Context) {
        // Any context that is not a FragmentActivity is ignored, so nothing is shown.
        if (context is FragmentActivity) {
            try {
                if (!context.isFinishing) {
                    mDialog = dialog
                    val ft = context.supportFragmentManager.beginTransaction()
                    // Only one "wmpDialog" fragment is attached at a time. If one exists, no
                    // fragment is added, but mDialog was already replaced above.
                    val prev: Fragment? = context.supportFragmentManager.findFragmentByTag("wmpDialog")
                    if (null == prev) {
                        ft.add(this, "wmpDialog")
                        // Allows the commit even after the activity has saved its state, instead
                        // of throwing.
                        ft.commitAllowingStateLoss()
                    }
                }
            } catch (e: Exception) {
                Logger.printStackTrace(e)
            }
        }
    }

}
