/*
 * On a dialog button click, shows a payment-cancelled toast and returns the WebView to its start
 * page.
 */
package renrito.com.wondershoplib.paymentdialogs

import android.content.Context
import android.content.DialogInterface
import android.webkit.WebView
import android.widget.Toast

internal class CancelDialogListener(
    private val context: Context,
    private val webView: WebView
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        Toast.makeText(context, "(-1)결제를 취소 하셨습니다.", Toast.LENGTH_SHORT).show()
        
        // Navigation is posted to the WebView's queue rather than run inside the click callback.
        webView.post {
            BackToStartUrlHelper.__backToStartUrlPage(webView)
        }

    }

}
