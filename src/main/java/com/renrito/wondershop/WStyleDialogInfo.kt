/*
 * Supplies this app's UI hooks to the shared web manager. getWStyleInfo returns a new anonymous
 * WStyleActionInfo on each call. That object builds confirm dialogs, gives the deep-link table,
 * shows a network-error dialog that reloads the WebView, ignores progress and restarts the splash
 * screen.
 */
package com.renrito.wondershop

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.renrito.wmpwebmanager.appenv.AppSettings.WStyleInitializer
import com.renrito.wmpwebmanager.appenv.wstyle.WStyleActionInfo
import com.renrito.wmpwebmanager.deeplink.app.handler.MenuDeepLinks
import com.renrito.wondershop.activity.WStyleSplashActivity
import com.renrito.wondershop.deeplink.WStyleDeepLinks
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.dialog.SimpleConfirmDialog

class WStyleDialogInfo : WStyleInitializer() {
    /**
     * Fragment-manager tag used when the network-error dialog is shown.
     */
    val networkErrorDialog = "NetworkErrorDialog"

    override fun getWStyleInfo(): WStyleActionInfo
        = object : WStyleActionInfo {
            // The dialog is only built here, not shown; the caller decides when and where to show
            // it.
            override fun getDialog(activity: FragmentActivity, message: String, confirmText: String, confirmCallback: (() -> Unit), btnStopStr: String?, actionStop: (() -> Unit)?): DialogFragment {
                return ConfirmDialog(message, confirmText, confirmCallback, btnStopStr, actionStop)
            }

            override val wStyleDeepLink: MenuDeepLinks
                get() = WStyleDeepLinks()

            override fun showNetworkError(activity: FragmentActivity, wevView : WebView) {
                // Confirming the dialog reloads the same WebView that was passed in.
                SimpleConfirmDialog({ wevView.reload() })
                    .show(activity.supportFragmentManager, networkErrorDialog)
            }

            override fun showProgress(activity: FragmentActivity, visible: Boolean) {
            }

            override fun startSplash(activity: FragmentActivity) {
                val intent = Intent()
                intent.setClass(activity, WStyleSplashActivity::class.java)
                // If a splash instance is already in the task, the activities above it are cleared
                // and that instance receives the intent instead of a new one being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // This forwards the current activity's data URI, which is null when it has none,
                // so the splash screen sees the same link.
                intent.setData(activity.intent?.data)
                activity.startActivity(intent)
            }
        }
}
