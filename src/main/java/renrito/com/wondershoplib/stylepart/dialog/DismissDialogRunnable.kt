/*
 * Dismisses the dialog when run, but only if it is showing. Any exception from dismiss is logged,
 * not propagated.
 */
package renrito.com.wondershoplib.stylepart.dialog

import app.log.Logger

internal class DismissDialogRunnable(private val dialog: FailedLoadWebPageDialog) : Runnable {
    override fun run() {
        if (dialog.isShowing()) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                Logger.printStackTrace(e)
            }
        }
    }
}
