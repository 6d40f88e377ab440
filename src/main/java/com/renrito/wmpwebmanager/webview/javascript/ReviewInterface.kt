/*
 * Lets web page script reach native screens in the app. Each photo-review, user-review and image
 * call logs its arguments and passes them, with the bridge's context, to the AppBridge taken from
 * AppSettings; the call does nothing when that bridge is null. reportSuccess marks the hosting
 * activity's intent with a boolean flag and sets RESULT_OK, so whichever screen started the
 * activity can read the outcome. The page-lifecycle callbacks inherited from ScriptBridge are
 * given empty bodies.
 */
package com.renrito.wmpwebmanager.webview.javascript

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.renrito.wmpwebmanager.appenv.AppSettings
import com.renrito.wmpwebmanager.log.AppBridge
import app.log.Logger

open class ReviewInterface (webView: WebView) : ScriptBridge(webView) {
    /**
     * Read once when the object is built, so if settings hold no bridge at that moment, every open
     * call on this instance stays a no-op.
     */
    private val appActionExecute: AppBridge? = AppSettings.getInstance().appActionExecute

    companion object {
        private val logTag = "${ScriptBridge.TAG}/Review"
        /**
         * Extra key that reportSuccess sets to true on the activity's intent; readers of the
         * result intent look it up by this name.
         */
        const val ReportedSuccessName = "ReportedSuccessName"
    }

    override fun getJavaInterfaceName(): String {
        return "WmpReviewInterface"
    }

    @JavascriptInterface
    fun reportSuccess() {
        Logger.i(logTag, "reportSuccess")
        // The safe cast gives null when the context is not an Activity, and then no result is
        // recorded.
        val activity = context as? Activity
        activity?.let {
            // If the activity has no intent, the extra is skipped and setResult receives null
            // data, so only RESULT_OK reaches the caller.
            it.intent?.putExtra(ReportedSuccessName, true)
            it.setResult(Activity.RESULT_OK, it.intent)
        }
    }

    @JavascriptInterface
    fun openProductPhotoReview(productNo : Long ,attachSeq : Long , limit : Int ){
        Logger.i(logTag, "productNo : $productNo")
        Logger.d(logTag, "attachSeq : $attachSeq")
        Logger.d(logTag, "limit : $limit")
        appActionExecute?.openProductPhotoReview(context, productNo, attachSeq, limit)
    }

    @JavascriptInterface
    fun openDealPhotoReview(dealNo : Long ,attachSeq : Long , limit : Int ){
        Logger.i(logTag, "dealNo : $dealNo")
        Logger.d(logTag, "attachSeq : $attachSeq")
        Logger.d(logTag, "limit : $limit")
        appActionExecute?.openDealPhotoReview(context, dealNo, attachSeq, limit)
    }

    @JavascriptInterface
    fun openCatalogPhotoReview(catalogId : Long ,attachSeq : Long , limit : Int ){
        Logger.i(logTag, "catalogId : $catalogId")
        Logger.d(logTag, "attachSeq : $attachSeq")
        Logger.d(logTag, "limit : $limit")
        appActionExecute?.openCatalogPhotoReview(context, catalogId, attachSeq, limit)
    }

    @JavascriptInterface
    fun openUserReview(userKey: String, isMine: Boolean) {
        Logger.i(logTag, "openUserReview UserKey : $userKey")
        Logger.d(logTag, "openUserReview isMine : $isMine")
        appActionExecute?.openUserReview(context, userKey, isMine)
    }

    @JavascriptInterface
    fun openExpandImage(reviewSeq : Long, attachSeq : Long) {
        Logger.i(logTag, "openExpandImage reviewSeq : $reviewSeq")
        Logger.d(logTag, "openExpandImage attachSeq : $attachSeq")
        appActionExecute?.openExpandImage(context, reviewSeq, attachSeq)
    }

    /**
     * These empty overrides mean this interface does not react to progress, page-finished or error
     * events.
     */
    override fun onProgressFinish(visible: Boolean) {}
    override fun onPageFinished(view: WebView?, url: String?) {}
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, url: String?) {}
}
