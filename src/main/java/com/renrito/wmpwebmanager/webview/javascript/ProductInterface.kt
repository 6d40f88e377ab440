/*
 * Exposes WmpProductInterface to page JavaScript so a page can report the product it shows.
 * setProductInfo parses a ProductRequest, lets ModeHandler pick a callback from its mode, parses
 * the info field into that mode's product type and forwards it to the hosting context as a
 * WebViewCallback. Only the NP and culture callbacks act; the Wmp callback does nothing.
 */
package com.renrito.wmpwebmanager.webview.javascript

import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.log.Logger
import com.google.gson.Gson
import com.renrito.wmpwebmanager.appenv.ModeHandler
import com.renrito.wmpwebmanager.recent.RecentDataManager
import com.renrito.wmpwebmanager.webview.DeliveryWebViewActivity
import com.renrito.wmpwebmanager.webview.WebViewCallback
import com.renrito.wmpwebmanager.webview.product.BridgeResult
import com.renrito.wmpwebmanager.webview.product.CultureProduct
import com.renrito.wmpwebmanager.webview.product.ProductItem

class ProductInterface(webView: WebView?) : ScriptBridge(webView) {

    /**
     * 상품 인터페이스 이름
     */
    private val wmpProductInterface = "WmpProductInterface"

    override fun getJavaInterfaceName(): String {
        return wmpProductInterface
    }

    @JavascriptInterface
    fun setProductInfo(productInfoJson: String?) {
        Logger.i(TAG, "setProductInfo = $productInfoJson")
        // Requests from pages that fail isValidWmpDomain are dropped before any parsing.
        if (!isValidWmpDomain()) {
            return
        }
        // Any exception from parsing, a null request or casting the context is caught and silently
        // discarded, so a malformed call simply has no effect.
        try {
            val request = Gson().fromJson(productInfoJson, ProductRequest::class.java)
            val mode = request.mode
            // A request with no mode is ignored.
            if (mode != null) {
                ModeHandler.getMode(mode.toInt(), object : ModeHandler() {
                    override fun onStartWmp(mode: Int) {}

                    override fun onStartNP(mode: Int) {
                        super.onStartNP(mode)
                        val product: ProductItem =
                            Gson().fromJson(request.info, ProductItem::class.java)
                        // Example: an info with type 1 opens the PRODUCT page; any other type,
                        // including a missing one, opens DEAL.
                        var pageType: DeliveryWebViewActivity.PageType = DeliveryWebViewActivity.PageType.DEAL
                        if (product.type == 1) {
                            pageType = DeliveryWebViewActivity.PageType.PRODUCT
                        }
                        sendNpDealInfo(product.id, product,  pageType)
                    }

                    override fun onStartCulture(mode: Int) {
                        super.onStartCulture(mode)
                        val cultureProduct: CultureProduct =
                            Gson().fromJson(request.info, CultureProduct::class.java)
                        // addRecent decides whether the item is added to or removed from the
                        // recent list for this mode before the page is opened.
                        if (cultureProduct.addRecent) {
                            RecentDataManager.getInstance().updateRecentData(
                                context,
                                cultureProduct.id,
                                cultureProduct.imageUrl,
                                mode,
                                0
                            )
                        } else {
                            RecentDataManager.getInstance().removeRecentData(
                                context, cultureProduct.id, mode, 0
                            )
                        }
                        sendNpDealInfo(
                            cultureProduct.id,
                            cultureProduct,
                            DeliveryWebViewActivity.PageType.CULTURE_PRODUCT
                        )
                    }

                    // Both callbacks end here; the hosting context must implement WebViewCallback,
                    // or the cast throws.
                    private fun sendNpDealInfo(
                        id: String,
                        product: BridgeResult?,
                        pageType: DeliveryWebViewActivity.PageType?
                    ) {
                        (context as WebViewCallback).onNPDealInfo(context, pageType, id, product)
                    }
                })
            }
        } catch (exception: Exception) {
        }
    }
}
