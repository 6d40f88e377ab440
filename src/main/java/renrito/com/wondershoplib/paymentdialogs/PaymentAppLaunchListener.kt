/*
 * Handles a dialog click by opening the URL stored under urlKey in urlMap as an ACTION_VIEW
 * intent. It then returns the WebView to its start page whether or not the launch succeeded.
 */
package renrito.com.wondershoplib.paymentdialogs

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import app.log.Logger
import java.util.HashMap

/**
 * 선택한 키의 url 로 앱 실행을 시도하고 시작 페이지로 돌아가는 다이얼로그 클릭 리스너
 */
internal class PaymentAppLaunchListener(
    private val urlMap: HashMap<String, String>,
    private val urlKey: String,
    private val context: Context?,
    private val fallbackUrls: HashMap<String, String>,
    private val webView: WebView
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val uri = Uri.parse(urlMap[urlKey])
        val intent = Intent(Intent.ACTION_VIEW, uri)

        Logger.d("<INIPAYMOBILE>", "Call : $uri")
        try {
            context!!.startActivity(intent)
        } catch (e1: ActivityNotFoundException) {
            // When no activity can handle the URI, the toast shows the fallbackUrls entry for the
            // same key. If that entry is missing, it shows "null".
            Toast.makeText(context, (fallbackUrls[urlKey] + "설치 url이 올바르지 않습니다"), Toast.LENGTH_SHORT).show()
        }

        // Runs after both a successful launch and a failed one.
        webView.post {
            BackToStartUrlHelper.__backToStartUrlPage(webView)
        }
    }

}
