/*
 * Contract the web layer uses to hand page events to the app: returning to the main screen,
 * sign-up completion, deal and cart data parsed from bridge JSON, the non-member purchase flow,
 * recent deals and page load errors. BaseWebViewCallback implements it with defaults for most
 * methods and leaves the rest abstract.
 */
package com.renrito.wmpwebmanager.webview;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.renrito.wmpwebmanager.webview.product.BridgeResult;

public interface WebViewCallback {
    /**
     * Returns whether the implementation handled the clear back to the main screen;
     * BaseWebViewCallback answers false.
     */
    boolean onClearToMain(Context context);

    /**
     * 메인화면으로 이동하는 동작에 대한 처리
     */
    void moveToMain(Context context);

    /**
     * 회원가입 완료
     */
    void onJoinDone(Context context, DeliveryWebViewActivity.PageType host, String json);

    void onNPDealInfo(Context context, DeliveryWebViewActivity.PageType host, String strJson, BridgeResult result);

    void onNPCartInfo(Context context, String strJson, BridgeResult result);

    void startMyPageNoneMemberMode(Activity activity, int goto_postion);
    void onLoadRecentDeal(WebView webView, String url);
    void onReceivedError(DeliveryWebViewActivity.PageType host, WebView view, int errorCode, String description, String failingUrl);

    void onPurchaseNoneMember();
    void onSaveNoneMemberPurchaseUrl(String url);
    void onSussesMoveToPage(Context context, boolean refresh, String nonmember_purchase_url, boolean is_local_web);

    void startNoneMemberBuy(Activity activity);
}
