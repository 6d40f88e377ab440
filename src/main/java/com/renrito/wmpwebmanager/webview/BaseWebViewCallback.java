/*
 * Abstract adapter that joins four callback interfaces used by the web pages' native bridge.
 * Subclasses must supply deep-link launching, sign-up completion, events, cart info and load
 * errors, while most other callbacks default to doing nothing. The defaults that do work are
 * moveToMain, which goes through the W-style home link from app settings, onNPDealInfo, which
 * keeps the recent-deal history in step with a deal's status, and startMyPageNoneMemberMode, which
 * only sets the non-member flag. onClearToMain and onPaymentSchemeCheck return false by default.
 */
package com.renrito.wmpwebmanager.webview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.log.Logger;
import com.renrito.data.Event;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.wstyle.WStyleActionInfo;
import com.renrito.wmpwebmanager.environment.login.NonMemberManager;
import com.renrito.wmpwebmanager.recent.RecentDataManager;
import com.renrito.wmpwebmanager.webview.product.BridgeResult;
import com.renrito.wmpwebmanager.webview.product.ProductItem;
import com.renrito.wmpwebmanager.webview.product.PurchaseInfo;

public abstract class BaseWebViewCallback implements WebViewCallback, NativeControlCallback, WebViewEventListener, OrderPaymentListener {
    @Override
    public abstract boolean startAppDeepLink(Context context, Fragment fragment, DeliveryWebViewActivity.PageType host, String url, Object data);

    @Override
    public boolean onClearToMain(Context context) {
        // Default answer false; subclasses that handle the clear themselves return true.
        return false;
    }

    /**
     * 메인화면으로 이동하는 동작에 대한 처리
     */
    @Override
    public void moveToMain(Context context) {
        // When app settings hold no W-style action info, moving to main does nothing.
        WStyleActionInfo info = AppSettings.getInstance().getWStyleActionInfo();
        if(info != null) {
            info.getWStyleDeepLink().getMenuAppLink().onHome(context, false);
        }
    }

    /**
     * 회원가입 완료
     */
    @Override
    public abstract void onJoinDone(Context context, DeliveryWebViewActivity.PageType host, String json);


    @Override
    public abstract void onEvent(Context context, Event event);

    @Override
    public void onNPDealInfo(Context context, DeliveryWebViewActivity.PageType host, String strJson, BridgeResult result) {
        // Only ProductItem results are handled; any other BridgeResult, including null, is
        // ignored, as is strJson.
        if(result instanceof ProductItem) {
            ProductItem item =(ProductItem)result;

            final String status = item.getStatus();
            final String id = item.getId();
            final int type = item.getType();

            Logger.d(this.getClass().getName(), "onNPDealInfo status = " + status);
            Logger.d(this.getClass().getName(), "onNPDealInfo id = " + id);
            Logger.d(this.getClass().getName(), "onNPDealInfo type = " + type);

            // Adult deals and deals without an id are neither recorded nor removed from the recent
            // list.
            if (!item.getIsAdult() && !TextUtils.isEmpty(id)) {

                // Status "A" or "S" adds or refreshes the deal with its image; any other status,
                // including null, removes it from the recent list.
                if("A".equals(status) || "S".equals(status)) {
                    // 최근 본 딜 기록 저장
                    Logger.d(this.getClass().getName(), "onNPDealInfo is Adult = " + item.getIsAdult());
                    RecentDataManager.getInstance().updateRecentData(context, id, item.getImageUrl(), 4, type);

                } else {
                    // 최근 본 딜에 있다면 삭제..
                    RecentDataManager.getInstance().removeRecentData(context, id, 4, type);
                }
            }
        }
    }

    @Override
    public abstract void onNPCartInfo(Context context, String strJson, BridgeResult result);

    @Override
    public void startMyPageNoneMemberMode(Activity activity, int goto_postion) {
        // 비회원 상태로 변경
        NonMemberManager.INSTANCE.setNonMember(true);
    }

    @Override
    public void onLoadRecentDeal(WebView webView, String dealInfo) {
    }

    @Override
    public abstract void onReceivedError(DeliveryWebViewActivity.PageType fragment, WebView webView, int errorCode, String description, String failingUrl);

    @Override
    public void startNoneMemberBuy(Activity activity) {

    }

    @Override
    public void onPurchaseInfo(Context context, PurchaseInfo result) {

    }

    /**
     * No-op default; subclasses that track order results override this.
     */
    @Override
    public void onOrderStateCheck(Uri data) {
    }

    @Override
    public boolean onPaymentSchemeCheck(WebView webView, Uri uri) {
        // Default false: the URI is not claimed as a payment scheme here.
        return false;
    }

    @Override
    public void onPurchaseNoneMember() {

    }

    @Override
    public void onSaveNoneMemberPurchaseUrl(String url) {

    }

    @Override
    public void onSussesMoveToPage(Context context, boolean isRefresh, String nonmember_purchase_url, boolean isInstall) {

    }

    /**
     * The boxed Boolean parameters may be null; this default ignores them all and leaves null
     * handling to subclasses.
     */
    @Override
    public void onNativeControl(Boolean status_bar, Boolean topGNB, Boolean footer, Boolean bottomGNB, String terms, Boolean shoppingTalk, Boolean statusBarBlack) {

    }
}
