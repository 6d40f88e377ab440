/*
 * Defines app-wide callbacks for the WStyle build. Restarts go to the WStyle splash in a fresh
 * task. Each login or logout re-sends the push notification setting to the server. A login that
 * comes from the login web view or the splash also tags analytics, Branch and a login event with
 * the member id. Cart and search open through the menu deep links held in AppSettings. Several
 * hooks are empty or return null, and onLogin and onLogOut run the base handling before their own
 * steps.
 */
package com.renrito.wondershop.action;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.renrito.data.LinkData;
import com.renrito.network.api.userinfo.ApiCheckAppLoginInfo;
import com.renrito.network.api.userinfo.LoginInfoData;
import com.renrito.pushmanager.PushManager;
import com.renrito.wmpwebmanager.appenv.AppEnvironment;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.LoginAction;
import com.renrito.wmpwebmanager.appenv.wstyle.WStyleActionInfo;
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity;
import com.renrito.wondershop.activity.SplashActivity;
import com.renrito.wondershop.activity.WStyleSplashActivity;

import app.log.Logger;
import app.crashlytics.CrashlyticsManager;
import analytics.hit.AnalyticsManager;
import app.branch.BranchManager;
import app.facebook.LoginEvent;

public class WStyleAppCallbacks extends AppActionExecutor {

    public static final String BROADCAST_UPDATE_PUSH_BADGE = "BROADCAST_UPDATE_PUSH_BADGE";
    public static final String EXTRA_RECEIVED_PUSH_MESSAGE = "push.isNew";

    private String tag = getClass().getName();

    @Override
    public void restartApp(Activity mainActivity) {
        // The check stops the WStyle splash from relaunching itself when a restart is requested
        // while it is already showing.
        if (!(mainActivity instanceof WStyleSplashActivity)) {
            Logger.i("TAG_APP_INITIALIZE", "start Intro = " + mainActivity);
            // Clearing the init flag lets the new splash run app initialization again instead of
            // treating it as done.
            AppEnvironment.getInstance().setInit(false);

            Intent intent = new Intent(mainActivity, WStyleSplashActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so the
            // splash becomes the only screen and Back cannot return to the old stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainActivity.startActivity(intent);

            CrashlyticsManager.addTrace("*restartApp");
        }
    }

    @Override
    public void onStartNotificationList(Context context, LinkData linkData) {
    }

    @Override
    public Dialog onCreateReviewGuideDialog(Activity activity) {
        // No review guide dialog is supplied for this build.
        return null;
    }

    @Override
    public void onLogOut(Context context, boolean isUserReqest) {
        // The base logout handling runs before the push registration below, so that call happens
        // after the base class has handled logout.
        super.onLogOut(context, isUserReqest);
        Logger.d(ApiCheckAppLoginInfo.TAG_MEMBER, "Wmp onLogOut");

        //로그인상태 변경 -> 서버로 등록
        PushManager.Companion.registrationToServer(context
                , PushManager.Companion.getNotify(context));
    }

    @Override
    public void onLogin(Context context, boolean isNotify) {
        super.onLogin(context, isNotify);

        //로그인상태 변경 -> 서버로 등록
        PushManager.Companion.registrationToServer(context
                , PushManager.Companion.getNotify(context));

        // A null context only skips the analytics below, because the push registration above has
        // already been called with it.
        if (context != null) {

            // splash 에서 자동로그인일 경우도 포함한다.
            final boolean isSplash = context instanceof SplashActivity ? true : false;

            final LoginInfoData loginInfoData = LoginAction.getInstance().getLoginInfoData();
            // Only logins finished in LoginWebViewActivity or seen at SplashActivity (auto login)
            // are reported. Logins from any other context skip analytics, as does a login with no
            // login info or data.
            if (loginInfoData != null && loginInfoData.getData() != null
                    && (context instanceof LoginWebViewActivity || isSplash)) {

                final LoginInfoData.Data loginData = loginInfoData.getData();

                // Concatenating with an empty string passes the member id to these APIs as text.
                AnalyticsManager.getInstance().setUserId(context, "" + loginData.getMid());
                BranchManager.getInstance().sendIdentity(context, "" + loginData.getMid(), isSplash);
                // isAuto is true only on the splash path, so the event marks an automatic login
                // rather than a manual one.
                new LoginEvent(context).isAuto(isSplash).sendEvent();
            }
        }
    }

    @Override
    public String getUtm() {
        // No UTM value is provided.
        return null;
    }

    @Override
    public void onStartCart(Context context) {
        // If WStyleActionInfo has not been set yet, the cart request is dropped silently.
        WStyleActionInfo actionInfo = AppSettings.getInstance().getWStyleActionInfo();
        if (actionInfo != null) {
            actionInfo.getWStyleDeepLink().getMenuAppLink().onCart(context);
        }

    }

    @Override
    public void onStartSearch(Context context) {
        WStyleActionInfo actionInfo = AppSettings.getInstance().getWStyleActionInfo();
        if (actionInfo != null) {
            // Search opens with null as its second argument, so no extra search input is passed.
            actionInfo.getWStyleDeepLink().getMenuAppLink().onSearch(context, null);
        }
    }

    @Override
    public void onBackPress(Activity context, String backKey) {
    }
}
