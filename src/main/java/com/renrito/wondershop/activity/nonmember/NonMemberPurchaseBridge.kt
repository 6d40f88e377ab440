/*
 * Forwards every web bridge event to the callback held in AppSettings, adding two pieces of shared
 * state in this singleton. onJoinDone sets a pending return-to-main flag, and a later
 * onClearToMain uses it by calling moveToMain, which clears it again. onSaveNoneMemberPurchaseUrl
 * has to run before onPurchaseNoneMember, or no non-member buy page opens.
 */
package com.renrito.wondershop.activity.nonmember

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import com.renrito.wmpwebmanager.appenv.AppSettings
import com.renrito.wmpwebmanager.navigation.WmpNavigator
import com.renrito.wmpwebmanager.webview.BaseWebViewCallback
import com.renrito.wmpwebmanager.webview.DeliveryWebViewActivity
import com.renrito.wmpwebmanager.webview.WebViewCallback
import com.renrito.wmpwebmanager.webview.product.BridgeResult
import com.renrito.wondershop.MyApplication

object NonMemberPurchaseBridge : WebViewCallback {

    /**
     * Set only by onSaveNoneMemberPurchaseUrl and kept until that call replaces it.
     */
    private var noneMemberPurchaseUrl: String? = null
    private var isReserveClearMain = false

    /**
     * Read once when the object is first initialised, so a callback set in AppSettings later is
     * used only if this property is reassigned.
     */
    var webCommandCallback: BaseWebViewCallback? = AppSettings.getInstance().webCommandCallback

    override fun moveToMain(context: Context?) {
        isReserveClearMain = false
        webCommandCallback?.moveToMain(context)
    }

    /**
     * Returns true only when a join finished since the last moveToMain; false leaves the
     * navigation to the caller.
     */
    override fun onClearToMain(context: Context?): Boolean {
        if (isReserveClearMain) {
            moveToMain(context)
            return true
        }
        return false
    }

    override fun onJoinDone(context: Context?, pageType: DeliveryWebViewActivity.PageType?, mId: String?) {
        isReserveClearMain = true
        webCommandCallback?.onJoinDone(context, pageType, mId)
    }

    override fun onLoadRecentDeal(webView: WebView?, onLoadRecentDeal: String?) {
        webCommandCallback?.onLoadRecentDeal(webView, onLoadRecentDeal)
    }

    override fun onNPCartInfo(context: Context?, jsonValue: String?, dealInfo: BridgeResult?) {
        webCommandCallback?.onNPCartInfo(context, jsonValue, dealInfo)
    }

    override fun onNPDealInfo(context: Context?, pageType: DeliveryWebViewActivity.PageType?, dealId: String?, dealInfo: BridgeResult?) {
        webCommandCallback?.onNPDealInfo(context, pageType, dealId, dealInfo)
    }

    override fun onPurchaseNoneMember() {
        // A null or empty URL skips the page, but the delegate is still notified below.
        if(!TextUtils.isEmpty(noneMemberPurchaseUrl)){
            WmpNavigator.showNPNonMemberBuyPage(MyApplication.gInstance,noneMemberPurchaseUrl)
        }
        webCommandCallback?.onPurchaseNoneMember()
    }

    override fun onReceivedError(pageType: DeliveryWebViewActivity.PageType?, view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        webCommandCallback?.onReceivedError(pageType, view, errorCode, description, failingUrl)
    }

    override fun onSaveNoneMemberPurchaseUrl(noneMemberPurchaseUrl: String?) {
        this.noneMemberPurchaseUrl = noneMemberPurchaseUrl
        webCommandCallback?.onSaveNoneMemberPurchaseUrl(noneMemberPurchaseUrl)
    }

    override fun onSussesMoveToPage(
        context: Context?,
        isNoneMemberPurchase: Boolean,
        orderSussesToMovePage: String?,
        orderSussesIsNoneMember: Boolean
    ) {
        // Passes the application instance rather than the given context.
        webCommandCallback?.onSussesMoveToPage(MyApplication.gInstance, isNoneMemberPurchase, orderSussesToMovePage, orderSussesIsNoneMember)
    }

    override fun startMyPageNoneMemberMode(activity: Activity?, mode: Int) {
        webCommandCallback?.startMyPageNoneMemberMode(activity, mode)
    }

    override fun startNoneMemberBuy(activity: Activity?) {
        webCommandCallback?.startNoneMemberBuy(activity)
    }

}
