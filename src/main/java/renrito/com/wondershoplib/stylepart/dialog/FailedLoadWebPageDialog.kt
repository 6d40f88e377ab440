/*
 * Inflates the dialog_failed_load_webpage_new layout, binds a FailedLoadWebpageDialogVM to it as
 * vm, and fills in the title and the message with the error code. Each button action runs the
 * caller's Runnable first, then schedules the dismissal.
 */
package renrito.com.wondershoplib.stylepart.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import renrito.com.wondershoplib.BR
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.R

/**
 * Says a shop page could not be loaded (with the error code) and offers to load it again or to
 * leave; either button closes the dialog.
 */
class FailedLoadWebPageDialog(context: Context, errorCode: Int, retry: Runnable, close: Runnable) : Dialog(context) {

    init {
        val vm = FailedLoadWebpageDialogVM(Runnable {
            retry.run()
            dismissLater()
        }, Runnable {
            close.run()
            dismissLater()
        })
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
            LayoutIds.dialog_failed_load_webpage_new, null, false)
        binding.setVariable(BR.vm, vm)
        // The ?. skips a text view the layout lacks instead of throwing.
        binding.root.findViewById<TextView>(R.id.tv_title)?.setText(R.string.shoplib_failed_page_title)
        binding.root.findViewById<TextView>(R.id.tv_msg)?.text =
            context.getString(R.string.shoplib_failed_page_message, errorCode)
        setContentView(binding.root)
    }

    /**
     * Posting delays the DismissDialogRunnable until the click has been handled; with no window,
     * nothing is posted.
     */
    private fun dismissLater() {
        window?.decorView?.post(DismissDialogRunnable(this))
    }
}
