/*
 * Dialog click handler that shows a short payment-cancelled toast, then sends the WebView back to
 * its start page.
 */
package renrito.com.wondershoplib.paymentdialogs

import android.content.Context
import android.content.DialogInterface
import android.webkit.WebView
import android.widget.Toast

internal class CancelDialogFallbackListener(
    private val context: Context,
    private val webView: WebView
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        Toast.makeText(context, "(-1)결제를 취소 하셨습니다.", Toast.LENGTH_SHORT).show()
        // post queues the navigation on the WebView's message queue, so it runs after this click
        // callback returns.
        webView.post {
            BackToStartUrlHelper.__backToStartUrlPage(webView)
        }
    }
}
