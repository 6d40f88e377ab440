/*
 * Exposes WmpPurchaseInterface to page JavaScript for two calls. getExtractId returns a hash of
 * the device's ANDROID_ID, and setPurchaseInfo parses a PurchaseInfo and hands it to the hosting
 * context as an OrderPaymentListener. Both calls check isValidWmpDomain first.
 */
package com.renrito.wmpwebmanager.webview.javascript

import android.provider.Settings
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.log.Logger
import com.google.gson.Gson
import com.renrito.wmpwebmanager.util.HashUtils
import com.renrito.wmpwebmanager.webview.OrderPaymentListener
import com.renrito.wmpwebmanager.webview.product.PurchaseInfo

class PurchaseInterface(webView: WebView?) : ScriptBridge(webView) {

    companion object {
        const val WmpPurchaseInterface = "WmpPurchaseInterface"
        const val TAG = "WmpPurchaseInterface"
    }

    /**
     * 사용자 고유 ID
     */
    @JavascriptInterface
    fun getExtractId(): String? {
        Logger.i(WmpPurchaseInterface, "getExtractId")
        // Stays empty when the domain check fails, so such pages receive an empty string rather
        // than the hash.
        var encryptAndroidId = ""
        if (isValidWmpDomain()) {
            val androidId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            Logger.d(WmpPurchaseInterface, "Android Id = $androidId")
            encryptAndroidId = HashUtils.getSha256(androidId)
        }
        Logger.d(WmpPurchaseInterface, "encryptAndroidId = $encryptAndroidId")
        return encryptAndroidId
    }

    /**
     * 구매정보를 파라미터로 받음
     * @param purchaseInfoJsonString
     */
    @JavascriptInterface
    fun setPurchaseInfo(purchaseInfoJsonString: String) {
        Logger.i(WmpPurchaseInterface, "setPurchaseInfo : $purchaseInfoJsonString")

        // Pages that fail the domain check get no effect and no error.
        if (isValidWmpDomain()) {
            try {
                val purchaseInfo =
                    Gson().fromJson(purchaseInfoJsonString, PurchaseInfo::class.java)
                Logger.d(WmpPurchaseInterface, "purchaseInfo : $purchaseInfo")

                (context as OrderPaymentListener).onPurchaseInfo(context, purchaseInfo)
            } catch (e: Exception) {
                // Malformed JSON or a context that is not an OrderPaymentListener ends here after
                // logging.
                Logger.printStackTrace(e)
            }
        }
    }

    override fun getJavaInterfaceName(): String? {
        return WmpPurchaseInterface
    }

}
