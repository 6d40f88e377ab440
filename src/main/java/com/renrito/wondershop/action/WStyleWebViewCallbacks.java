/*
 * Handles web view bridge callbacks for the WStyle build. A finished sign-up is reported to Branch
 * and as a registration event. App deep link URLs are parsed by DeepLinkValidator and started
 * through the legacy AppLinkRegistry. The non-member purchase and my-page flows set
 * NonMemberManager state or finish the activity with a result. After an order, the target page
 * code chooses between a my-page link and moveToMain. The remaining overrides only log or delegate
 * to BaseWebViewCallback.
 */
package com.renrito.wondershop.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.renrito.data.Event;
import com.renrito.network.api.data.category.Link;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.wstyle.WStyleActionInfo;
import com.renrito.wmpwebmanager.deeplink.app.AppLinkRegistry;
import com.renrito.wmpwebmanager.environment.login.NonMemberManager;
import com.renrito.wmpwebmanager.deeplink.DeepLinkValidator;
import com.renrito.wmpwebmanager.webview.BaseWebViewCallback;
import com.renrito.wmpwebmanager.webview.DeliveryWebViewActivity;
import com.renrito.wmpwebmanager.webview.product.BridgeResult;
import com.renrito.wmpwebmanager.webview.product.PurchaseInfo;

import app.log.Logger;
import app.branch.BranchManager;
import app.facebook.RegistrationEvent;

public class WStyleWebViewCallbacks  extends BaseWebViewCallback {

    private final String tag = getClass().getName();

    @Override
    public void onJoinDone(Context activity, DeliveryWebViewActivity.PageType type, String mid) {
        // Only the SIGN_UP page reports registration, and only with a non-empty mid. A null or
        // empty mid sends nothing and is only logged.
        if (type == DeliveryWebViewActivity.PageType.SIGN_UP) {
            Logger.d(getClass().getName(), "GA onJoinDone mId = " + mid);
            if (!TextUtils.isEmpty(mid)) {
                BranchManager.getInstance().sendRegistration(activity);
                new RegistrationEvent(activity).sendEvent();
            }
        }
    }

    @Override
    public boolean startAppDeepLink(Context activity, Fragment fragment, DeliveryWebViewActivity.PageType type, final String url, final Object gaParams) {
        Logger.i(tag, "startAppDeepLink pageType = " + type);
        Logger.i(tag, "startAppDeepLink url = " + url);
        Logger.d(tag, "startAppDeepLink gaParam = " + gaParams);

        // A URL that parses into a Link is started here and returns true. A null parse returns
        // false, which tells the caller the URL was not handled as an app deep link.
        Link link = DeepLinkValidator.getInstance().parseDeepLink(url);
        if (link != null) {
            AppLinkRegistry.INSTANCE.getLegacy().start(activity, link);
            return true;
        }

        return false;
    }

    @Override
    public void onNPCartInfo(final Context activity, final String action, BridgeResult result) {
        Logger.d(getClass().getName(), "onNPCartInfo");
    }

    @Override
    public void onReceivedError(DeliveryWebViewActivity.PageType type, WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    @Deprecated
    public void onEvent(Context activity, Event event) {
        Logger.i(tag, "onEvent = " + event);
    }

    @Override
    public void startMyPageNoneMemberMode(Activity activity, int urlType) {
        super.startMyPageNoneMemberMode(activity, urlType);
        // The non-member flag is set after the base class has opened the non-member my page.
        NonMemberManager.INSTANCE.setNonMember(true);
    }

    @Override
    public void startNoneMemberBuy(final Activity activity) {
        super.startNoneMemberBuy(activity);

        // On a null activity only the base handling runs.
        if (activity != null) {
            Intent intent = new Intent();
            // The activity that started this one receives RESULT_OK with flag_check_login set to
            // 11, and then this activity closes.
            intent.putExtra("flag_check_login", 11);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onLoadRecentDeal(WebView view, String url) {
        super.onLoadRecentDeal(view, url);
    }

    @Override
    public void onNPDealInfo(final Context context, final DeliveryWebViewActivity.PageType pageType, final String value, final BridgeResult evtJs) {
        super.onNPDealInfo(context, pageType, value, evtJs);
    }

    @Override
    public void onPurchaseInfo(Context context, PurchaseInfo purchaseInfo) {
        super.onPurchaseInfo(context, purchaseInfo);
    }

    @Override
    public void onSussesMoveToPage(Context context, boolean isCheckLogin, String targetPage, boolean isNonMember) {
        super.onSussesMoveToPage(context, isCheckLogin, targetPage, isNonMember);
        // Target page codes: "1" goes to the my-page menu and "0" goes home. Any other value skips
        // navigation and reaches only the non-member cleanup below.
        String MYMENU_WONDERFRIENDS = "1";
        String MAIN = "0";
        if (MYMENU_WONDERFRIENDS.equals(targetPage)) {
            Logger.i(getClass().getName(), "ORDER_SUSSES_MOVE_TO_MYPAGE");

            // This branch returns early, so the cookie clear further down never runs here, and a
            // non-member keeps the non-member state on my page. For example, with targetPage "1",
            // isCheckLogin true and isNonMember true, the flag is set, the link starts, and the
            // method returns.
            if (isCheckLogin && isNonMember) {
                Logger.i(getClass().getName(), "ORDER_SUSSES_MOVE_TO_MYPAGE & IS_NONE_MEMBER");
                NonMemberManager.INSTANCE.setNonMember(true);
            }
            // The link is built directly with type 7 and value "4030" instead of being parsed from
            // a URL.
            Link link = new Link();
            link.setType(7);
            link.setValue("4030");
            AppLinkRegistry.INSTANCE.getLegacy().start(context, link);
            return;
        } else if (MAIN.equals(targetPage)) {
            Logger.i(getClass().getName(), "ORDER_SUSSES_MOVE_TO_HOME");
            moveToMain(context);
        }

        // This runs for "0" or any other target, so a checked non-member session is cleared after
        // the home navigation has been requested.
        if (isCheckLogin && isNonMember) {
            Logger.i(getClass().getName(), "IS_NONE_MEMBER Cookie Clear");
            NonMemberManager.INSTANCE.clear(context);
        }

    }

    @Override
    public void moveToMain(final Context activity) {
        super.moveToMain(activity);
        Logger.d(getClass().getName(), "moveToMain");
        // Home opens only when WStyleActionInfo exists, and is called with true as its second
        // argument.
        WStyleActionInfo actionInfo = AppSettings.getInstance().getWStyleActionInfo();
        if (actionInfo != null) {
            actionInfo.getWStyleDeepLink().getMenuAppLink().onHome(activity, true);
        }
    }

}
