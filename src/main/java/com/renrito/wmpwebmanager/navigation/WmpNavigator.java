/*
 * Builds and launches the intents that open the app's web-view screens, such as deal detail,
 * login, sign-up, member modify, adult or authentication checks and non-member purchase. Most
 * entry points fill a shared base intent from createWebViewIntent, then set the target activity
 * and extras, and end in startWithFragment or a plain startActivity. URLs come from the runtime
 * configuration in AppSettings unless the caller passes one. Login entry points first check
 * LoginAction and only open the login page when the user is not logged in, optionally through the
 * LoginBuilder chain. Empty URLs are skipped throughout, so the caller gets no screen and no
 * error.
 */
package com.renrito.wmpwebmanager.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renrito.data.Event;
import com.renrito.data.init.UserConfig;
import com.renrito.network.api.userinfo.LoginStatus;
import com.renrito.wmpwebmanager.BaseActivity;
import com.renrito.wmpwebmanager.log.AppBridge;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.AppUrls;
import com.renrito.wmpwebmanager.appenv.LoginAction;
import com.renrito.wmpwebmanager.environment.login.NonMemberManager;
import com.renrito.wmpwebmanager.util.AppUtils;
import com.renrito.wmpwebmanager.webview.AdultWebViewActivity;
import com.renrito.wmpwebmanager.webview.AuthenticationWebViewActivity;
import com.renrito.wmpwebmanager.webview.DeliveryPaymentWebViewActivity;
import com.renrito.wmpwebmanager.webview.DeliveryWebViewActivity;
import com.renrito.wmpwebmanager.webview.EventWebViewActivity;
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity;

import java.util.HashMap;

import app.log.Logger;

import org.apache.http.util.TextUtils;

/**
 * Web View/Native 간 이동/체길 기능 지원
 */

public class WmpNavigator extends MyPageLauncher {
    private static final String TAG = WmpNavigator.class.getClass().getName();

    /**
     * Base extras shared by the generic web views: mode 4, type 17, title shown, plus the URL and
     * title. Callers override individual extras afterwards and must still set the target class.
     */
    private static Intent createWebViewIntent(String url, String title) {
        Intent intent = new Intent();
        intent.putExtra("KEY_MODE", 4);
        intent.putExtra("key_type", 17);
        intent.putExtra("isShowTitle", true);
        intent.putExtra("url_string", url);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * The login intent targets LoginWebViewActivity. The reload parameter and event callback are
     * attached only when present, so the receiver sees them missing rather than empty or null.
     */
    private static Intent createLoginIntent(Context context, String reloadParam, Event event, LoginWebViewActivity.LoginMode loginMode) {
        Intent intent = getLoginWebIntent(context, new Intent(context, LoginWebViewActivity.class), loginMode);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(131072);
        if (!TextUtils.isEmpty(reloadParam)) {
            intent.putExtra("key_check_login_web_param", reloadParam);
        }
        if (event != null) {
            intent.putExtra("INTENT_NAME_EVENT_CALL_BACK", event);
        }
        return intent;
    }

    /**
     * An explicit url wins. Otherwise the url is built from the deal id, depth and mode. If
     * neither gives a non-empty url, no activity starts and nothing is reported to the caller.
     */
    protected static void startDeliveryDetail(Context context, String dealId, int depth, String url, int mode) {
        String url2 = url;
        Logger.d(TAG, "WmpNavigator DealId : " + dealId + " / Depth = " + depth);
        if (TextUtils.isEmpty(url)) {
            url2 = getDeliveryDetailUrl(depth, dealId, mode);
        }
        if (!TextUtils.isEmpty(url2)) {
            Intent intent = new Intent(context, DeliveryWebViewActivity.class);
            intent.putExtra("KEY_MODE", mode);
            intent.putExtra("param_dealid", dealId);
            intent.putExtra("key_depth", depth);
            intent.putExtra("key_type", 5);
            intent.putExtra("url_string", url2);
            intent.putExtra("title", "딜상세");
            intent.putExtra("type", 1);
            intent.putExtra("type_history_back", true);
            intent.putExtra("screen_option", true);
            context.startActivity(intent);
        }
    }

    /**
     * Used for sign-up and member modify. Depth is forced to -1, and the page type is sent as the
     * enum ordinal, so the receiver must decode it with the same enum order.
     */
    private static void startDeliveryWebView(Context context, String title, String url, DeliveryWebViewActivity.PageType pageType) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = createWebViewIntent(url, title);
            intent.setClass(context, DeliveryWebViewActivity.class);
            intent.putExtra("key_depth", -1);
            intent.putExtra("isShowTitle", true);
            if (pageType != null) {
                intent.putExtra("key_page_type", pageType.ordinal());
            }
            intent.putExtra("type_history_back", false);
            intent.putExtra("screen_option", true);
            context.startActivity(intent);
        }
    }

    /**
     * A positive request code starts the activity for a result. The fragment is preferred, then an
     * Activity context. If the context is not an Activity and no fragment is given, nothing is
     * launched. A code of zero or below starts it without a result when the context is non-null.
     */
    static void startWithFragment(Context context, Intent intent, Fragment fragment, int i) {
        if (i > 0) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, i);
            } else if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, i);
            }
        } else if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Only modes 4 and 7 and depths 0 and 1 produce a URL. Any other combination, missing
     * configuration or an empty base URL returns null.
     */
    public static String getDeliveryDetailUrl(int depth, String dealId, int mode) {
        String url = null;
        String strUrl = null;

        if (mode == 4) {
            AppUrls appUrls = AppSettings.getInstance().getInitUrlData();
            if (appUrls != null) {
                if (depth == 0) {
                    strUrl = appUrls.getDeal();
                } else if (depth == 1) {
                    strUrl = appUrls.getProduct();
                }

                if (!TextUtils.isEmpty(strUrl)) {
                    // Mode 4 appends the id directly, for example a deal base "/deal/" with id
                    // "123" gives "/deal/123".
                    url = strUrl + dealId;
                }
            }
        } else if (mode == 7) {
            AppUrls appUrlData = AppSettings.getInstance().getInitUrlData();
            if (appUrlData != null) {
                if (depth == 0) {
                    strUrl = appUrlData.getwStyleDeal();
                } else if (depth == 1) {
                    strUrl = appUrlData.getwStyleProduct();
                }

                if (!TextUtils.isEmpty(strUrl)) {
                    // Mode 7 substitutes the id into a ":value" placeholder, so
                    // "/style/:value/view" with "123" becomes "/style/123/view".
                    url = strUrl.replace(":value", dealId);
                }
            }
        }
        return url;
    }

    public static String getLoginUrl(Context context, LoginWebViewActivity.LoginMode loginMode) {
        Logger.d(TAG, "Login Type = " + loginMode);
        String url = null;
        // A null mode defaults to GENERAL, but a BaseActivity context supplies its own login type
        // instead. A member-only app then overrides both with NONE_TAB.
        if (loginMode == null) {
            loginMode = LoginWebViewActivity.LoginMode.GENERAL;
            if (context instanceof BaseActivity) {
                loginMode = ((BaseActivity) context).getLoginType();
            }
        }

        if (AppSettings.getInstance().isOnlyMemberTypeApp()) {
            loginMode = LoginWebViewActivity.LoginMode.NONE_TAB;
        }

        UserConfig user = AppSettings.getInstance().getUser();
        UserConfig.LoginConfig login = user != null ? user.getLogin() : null;
        if (!(login == null || login.getUrl() == null || loginMode == null)) {
            UserConfig.LoginConfig.LoginUrls urls = login.getUrl();
            // Ordinal 1 selects the membership URL, ordinal 2 the non-user URL, and every other
            // ordinal the general URL.
            int i = loginMode.ordinal();
            if (i != 1) {
                if (i != 2) {
                    url = urls.getGeneral();
                } else {
                    url = urls.getNonuser();
                }
            } else {
                url = urls.getMembership();
            }
        }

        if (url != null) {

            // The auto-login flag is appended with "&" when the URL already has a query, so
            // "/login?a=b" becomes "/login?a=b&check_auto_login=0" when auto-login info is absent.
            // The URL stays null when configuration is missing.
            String r = url.contains("?") ? url + "&" : url + "?";
            String r2 = r + "check_auto_login=";
            if (LoginAction.getInstance().isAutoLoginInfo(context)) {
                url = r2 + "1";
            } else {
                url = r2 + "0";
            }
        }

        return url;
    }


    /**
     * Writes the login extras into the supplied intent and returns that same object. The url extra
     * may be null when no login URL is configured.
     */
    public static Intent getLoginWebIntent(Context context, Intent intent, LoginWebViewActivity.LoginMode loginMode) {
        intent.putExtra("isShowTitle", true);
        intent.putExtra("type", 2);
        intent.putExtra("title", "로그인");
        intent.putExtra("url_string", getLoginUrl(context, loginMode));
        return intent;
    }

    public static void showAdultWebView(Context context, Fragment fragment, LoginStatus loginStatus, String title, String url, int i, int i2) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = createWebViewIntent(url, title);
            intent.setClass(context, AdultWebViewActivity.class);
            // The login status is passed as its enum ordinal, and a null status leaves the extra
            // unset. The request code i decides whether a result is expected.
            intent.setFlags(131072);
            if (loginStatus != null) {
                intent.putExtra("KEY_AUTHENTICATION_TYPE", loginStatus.ordinal());
            }
            intent.putExtra("KEY_AUTHENTICATION_TITLE_TYPE", i2);
            intent.putExtra("type_history_back", false);
            startWithFragment(context, intent, fragment, i);
        }
    }

    public static void showAuthenticationWebView(Context context, Fragment fragment, LoginStatus loginStatus, String title, String url, Bundle bundle, int i, int i2) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = createWebViewIntent(url, title);
            intent.setClass(context, AuthenticationWebViewActivity.class);
            intent.setFlags(603979776);
            // The post-data bundle is stored even when null. The receiving activity decides how to
            // load it.
            intent.putExtra("KEY_LOAD_POST_DATA", bundle);
            if (loginStatus != null) {
                intent.putExtra("KEY_AUTHENTICATION_TYPE", loginStatus.ordinal());
            }
            intent.putExtra("KEY_AUTHENTICATION_TITLE_TYPE", i2);
            intent.putExtra("type_history_back", false);
            startWithFragment(context, intent, fragment, i);
        }
    }

    public static void showDeliveryDetail(Context context, String dealId, int depth) {
        startDeliveryDetail(context, dealId, depth, null, 4);
    }

    /**
     * Returns true when the user is already logged in, and then nothing is shown. Otherwise it
     * returns false and hands the prepared login intent to the non-member alert, which decides how
     * and whether to launch it.
     */
    public static boolean showLoginPage(Context context, Fragment fragment, int requestCode, String reloadParam, Event event, LoginWebViewActivity.LoginMode loginMode) {
        boolean isLogin = LoginAction.getInstance().isLogin(context);
        if (!isLogin) {
            Intent createLoginIntent = createLoginIntent(context, reloadParam, event, loginMode);
            IntentLaunchAction intentLaunchAction = new IntentLaunchAction(context, createLoginIntent, fragment, requestCode);
            NonMemberManager.showNonMemberAlert(context, intentLaunchAction, false);
        }
        return isLogin;
    }

    public static void showMemberJoinActivity(Context context, String url, String title) {
        // A caller-supplied URL is used as is. Only the configured join URL gets the app_version
        // parameter and the UTM value from the app bridge, or an empty value when there is no
        // bridge.
        if (TextUtils.isEmpty(url)) {
            UserConfig user = AppSettings.getInstance().getUser();
            UserConfig.JoinInfo join = user != null ? user.getJoin() : null;
            if (join != null) {
                url = join.getUrl();
            }
            if (url != null) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("app_version", AppUtils.getVersion(context));
                String addUrlParam = AppUtils.addUrlParam(url, hashMap);
                AppBridge appBridge = AppSettings.getInstance().getAppActionExecute();
                url = AppUtils.getUrlParam(addUrlParam, appBridge != null ? appBridge.getUtm() : "");
            }
        }
        // A null or empty url here leads startDeliveryWebView to skip the launch.
        startDeliveryWebView(context, title, url, DeliveryWebViewActivity.PageType.SIGN_UP);
    }

    /**
     * Always requests the NONE_TAB login mode, through the same login check as the other builder
     * calls.
     */
    public static boolean showMemberLoginPage(Context context, int requestCode) {
        return new LoginBuilder(context).setRequestCode(requestCode).setLogintype(LoginWebViewActivity.LoginMode.NONE_TAB).start();
    }

    public static void showMemberModifyActivity(Context context, String title) {
        UserConfig user = AppSettings.getInstance().getUser();
        String str = null;
        UserConfig.ModifyInfo modify = user != null ? user.getModify() : null;
        if (modify != null) {
            str = modify.getUrl();
        }
        // Without a configured modify URL, no screen opens.
        if (str != null) {
            startDeliveryWebView(context, title, str, DeliveryWebViewActivity.PageType.MODIFY);
        }
    }

    public static void showNPNonMemberBuyPage(Context context, String url) {
        // The screen is always marked as a non-member purchase at depth 2 with mode 4.
        if (context != null && !TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, DeliveryPaymentWebViewActivity.class);
            intent.setFlags(603979776);
            intent.putExtra("title", "비회원구매");
            intent.putExtra("url_string", url);
            intent.putExtra("key_depth", 2);
            intent.putExtra("is_none_member", true);
            intent.putExtra("KEY_MODE", 4);
            context.startActivity(intent);
        }
    }

    public static void showWebView(Context context, Fragment fragment, String title, String url, boolean hasType, boolean isNewTask, int i) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = createWebViewIntent(url, title);
            intent.setClass(context, EventWebViewActivity.class);
            // Flags are cleared first. When isNewTask is true the intent keeps no flags. Otherwise
            // the fixed flag set is applied.
            intent.setFlags(0);
            if (!isNewTask) {
                intent.setFlags(603979776);
            }
            if (hasType) {
                intent.putExtra("type", 2);
            }
            intent.putExtra("type_history_back", false);
            intent.putExtra("swipe_refresh", false);
            startWithFragment(context, intent, fragment, i);
        }
    }

    /**
     * The caller's intent must already name its target activity, because only the login extras are
     * added here. Unlike the other overload, no non-member alert is shown, and the login page
     * opens directly through startWithFragment.
     */
    public static boolean showLoginPage(Context context, Fragment fragment, Intent intent, int requestCode, LoginWebViewActivity.LoginMode loginMode) {
        boolean isLogin = LoginAction.getInstance().isLogin(context);
        if (!isLogin) {
            startWithFragment(context, getLoginWebIntent(context, intent, loginMode), fragment, requestCode);
        }
        return isLogin;
    }

    /**
     * Uses the builder's defaults: no fragment, reload parameter or event, and a null login mode,
     * which getLoginUrl resolves.
     */
    public static boolean showLoginPage(Context context, int requestCode) {
        return new LoginBuilder(context).setRequestCode(requestCode).start();
    }

    public static boolean showLoginPage(Context context, int requestCode, LoginWebViewActivity.LoginMode loginMode) {
        return new LoginBuilder(context).setRequestCode(requestCode).setLogintype(loginMode).start();
    }

    /**
     * Collects login options and either returns the intent through Build or runs the login check
     * and non-member alert through start. Unset fields stay null or zero and go through the same
     * defaults as the static methods.
     */
    public static class LoginBuilder {
        private final Context context;
        private Event event;
        private Fragment fragment;
        private int requestCode;
        private String reloadParam;
        private LoginWebViewActivity.LoginMode loginType;

        public LoginBuilder(Context context) {
            this.context = context;
        }

        public Intent Build() {
            return createLoginIntent(this.context, this.reloadParam, this.event, this.loginType);
        }

        public LoginBuilder setEvent(Event event) {
            this.event = event;
            return this;
        }

        public LoginBuilder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public LoginBuilder setIntent(Intent loginintent) {
            return this;
        }

        public LoginBuilder setLogintype(LoginWebViewActivity.LoginMode loginMode) {
            this.loginType = loginMode;
            return this;
        }

        public LoginBuilder setReloadParam(String reloadParam) {
            this.reloadParam = reloadParam;
            return this;
        }

        public LoginBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Delegates to the event-aware showLoginPage, so the return value is the login state from
         * before anything is shown.
         */
        public boolean start() {
            return WmpNavigator.showLoginPage(this.context, this.fragment, this.requestCode, this.reloadParam, this.event, this.loginType);
        }
    }
}
