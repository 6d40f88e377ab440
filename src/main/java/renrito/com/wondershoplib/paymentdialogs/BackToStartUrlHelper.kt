package renrito.com.wondershoplib.paymentdialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.log.Logger
import renrito.com.wondershoplib.R
import java.net.URISyntaxException
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Links a shop page hands to other apps, mostly payment apps. Such a link is opened outside;
 * when the payment app is missing the user may install it or cancel, and either way the page
 * goes back to where the payment started (the page shown when the link was followed).
 */
object BackToStartUrlHelper {
    /** Payment app schemes and packages, with the names the install prompt shows. */
    private val PAYMENT_SCHEME_PACKAGES = linkedMapOf(
        "ispmobile" to "kvp.jjy.MispAndroid320",
        "kftc-bankpay" to "com.kftc.bankpay.android"
    )
    private val PAYMENT_NAMES = hashMapOf(
        "ispmobile" to "ISP",
        "kftc-bankpay" to "BankPay"
    )
    private val WEB_SCHEMES = setOf("http", "https", "about", "javascript", "file", "data", "blob")

    private val startUrls = WeakHashMap<WebView, String>()

    /**
     * Returns true when the url is not a page for this web view; returnValue then says whether
     * the web view must not load it (always true here).
     */
    @JvmStatic
    fun processShouldOverrideUrlLoading(context: Context?, webView: WebView, url: String, returnValue: AtomicBoolean): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        if (scheme in WEB_SCHEMES || context == null) {
            return false
        }
        webView.url?.let { startUrls[webView] = it }
        returnValue.set(true)
        if (scheme == "intent") {
            val intent = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                Logger.printStackTrace(e)
                return true
            }
            // A page's link names no exact target, inside or outside the app.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val pkg = intent.`package`
                if (pkg != null) {
                    val key = intent.scheme ?: pkg
                    askInstall(context, webView, key, hashMapOf(key to "market://details?id=$pkg"),
                        hashMapOf(key to (PAYMENT_NAMES[key] ?: pkg)), true)
                }
            }
            return true
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            val pkg = PAYMENT_SCHEME_PACKAGES[scheme]
            if (pkg != null) {
                askInstall(context, webView, scheme, hashMapOf(scheme to "market://details?id=$pkg"),
                    HashMap(PAYMENT_NAMES), false)
            }
        }
        return true
    }

    /** Takes the web view back to the page where the payment started, or one page back. */
    @JvmStatic
    fun __backToStartUrlPage(webView: WebView) {
        val startUrl = startUrls.remove(webView)
        if (startUrl != null) {
            webView.loadUrl(startUrl)
        } else if (webView.canGoBack()) {
            webView.goBack()
        }
    }

    private fun askInstall(context: Context, webView: WebView, key: String, installUrls: HashMap<String, String>,
                           names: HashMap<String, String>, fromIntentLink: Boolean) {
        if (context !is Activity || context.isFinishing) {
            return
        }
        val cancel = if (fromIntentLink) CancelDialogFallbackListener(context, webView) else CancelDialogListener(context, webView)
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.shoplib_install_payment_app, names[key] ?: key))
            .setPositiveButton(android.R.string.ok, PaymentAppLaunchListener(installUrls, key, context, names, webView))
            .setNegativeButton(android.R.string.cancel, cancel)
            .setCancelable(false)
            .show()
    }
}
