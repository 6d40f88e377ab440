/*
 * Keeps login state for the app in one singleton: the stored cookie, member id and auto-login flag
 * in the "PrefSpace" preferences, the last LoginInfoData from the server in memory, and a count of
 * open login-related screens. requestCheckAppLoginInfo is the main path: it reads the check URL
 * from the AppSettings user config, asks the server, and either completes login (cookie flush,
 * stored cookie, local broadcast, AppBridge onLogin, callback) or routes to logOutInternal. The
 * broadcast action has a default that updateLoginMetaData can override from manifest meta-data.
 * That override must run before receivers are registered, so senders and receivers use the same
 * action.
 */
package com.renrito.wmpwebmanager.appenv;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.log.Logger;
import com.renrito.data.init.UserConfig;
import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.userinfo.ApiCheckAppLoginInfo;
import com.renrito.network.api.userinfo.LoginInfoData;
import com.renrito.network.api.userinfo.LoginStatus;
import com.renrito.wmpwebmanager.log.AppBridge;
import com.renrito.wmpwebmanager.log.LogManager;
import com.renrito.wmpwebmanager.navigation.WmpNavigator;
import com.renrito.wmpwebmanager.preferences.AppPreferences;
import com.renrito.wmpwebmanager.util.AppUtils;
import com.renrito.wmpwebmanager.webview.AuthenticationWebViewActivity;
import com.renrito.wmpwebmanager.webview.CookieHelper;
import com.renrito.wmpwebmanager.webview.DeliveryPaymentWebViewActivity;
import com.renrito.wmpwebmanager.webview.DeliveryWebViewActivity;
import com.renrito.wmpwebmanager.webview.LoginWebViewActivity;

/**
 * 로그인 관련 공통함수를 모은다.
 */
public class LoginAction {
    private static final LoginAction instance = new LoginAction();
    private final String logTag = ApiCheckAppLoginInfo.TAG;

    /**
     * Number of login-related activities created and not yet destroyed; checkUserActivityDestroyed
     * keeps it at zero or above.
     */
    private int openUserActivityCount;

    /**
     * Local broadcast action used by both sendLoginUpdateBroadcast and
     * registerLoginUpdateReceiver; only updateLoginMetaData replaces it.
     */
    private String loginUpdateAction = "com.renrito.AUTOLOGIN";

    public static LoginAction getInstance() {
        return instance;
    }

    private LoginAction() {
    }

    /**
     * onLoginSusses gets true only when a status at ordinal 3 opened the authentication screen and
     * login still completed; onLoginFail is called by logOutInternal whenever a callback is
     * passed.
     */
    public interface LoginCallback {
        void onLoginSusses(boolean nextLoginInfo);

        void onLoginFail();
    }

    /**
     * Last server response with non-null data, set in requestCheckAppLoginInfo or through
     * setLoginInfoData and read by the getters here and in UserInfo.
     */
    private LoginInfoData loginInfoData;

    /**
     * Paired with checkUserActivityDestroyed; activities that are not login related leave the
     * count unchanged.
     */
    public void checkUserActivityCreated(Activity activity) {

        boolean isLoginRelatedActivity = isLoginRelatedActivity(activity);

        if (isLoginRelatedActivity) {
            ++openUserActivityCount;

        }
    }

    public void checkUserActivityDestroyed(Activity activity) {

        boolean isLoginRelatedActivity = isLoginRelatedActivity(activity);

        if (isLoginRelatedActivity) {
            --openUserActivityCount;
        }

        // Clamps the count so an unmatched destroy cannot push it below zero.
        if (openUserActivityCount < 0) {
            openUserActivityCount = 0;
        }

    }

    /**
     * Three activity classes always count; DeliveryWebViewActivity counts only when its page type
     * ordinal is 5, 6 or 7, so ordinal 6 returns true and ordinal 4 returns false.
     */
    private boolean isLoginRelatedActivity(Activity activity) {
        boolean ret = false;

        if (activity instanceof LoginWebViewActivity ||
                activity instanceof AuthenticationWebViewActivity ||
                activity instanceof DeliveryPaymentWebViewActivity) {
            ret = true;
        } else if (activity instanceof DeliveryWebViewActivity) {
            DeliveryWebViewActivity webViewActivity = (DeliveryWebViewActivity) activity;
            int pageTypeOrdinal = webViewActivity.getPageType().ordinal();

            // page types at ordinals 5 to 7 count as login related
            switch (pageTypeOrdinal) {
                case 5:
                case 6:
                case 7:
                    ret = true;
                    break;
                default:
                    break;
            }
        }

        return ret;
    }

    public boolean hasOpenUserActivity() {
        if (openUserActivityCount > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns an empty string when no login data is held; a null email inside the data is returned
     * as null.
     */
    public String getEmail() {
        String email = "";

        if (loginInfoData != null) {
            LoginInfoData.Data data = loginInfoData.getData();
            if (data != null) {
                email = data.getEmail();
            }
        }

        return email;
    }

    /**
     * Reads the value written by setLoginCookie; empty when nothing was saved or after a logout
     * stored an empty value.
     */
    public String getLoginCookie(Context context) {
        SharedPreferences pref = AppPreferences.getPrefer(context, "PrefSpace");

        return pref.getString("cookie", "");
    }

    public LoginInfoData getLoginInfoData() {
        return loginInfoData;
    }

    public String getMemberId(Context context) {
        SharedPreferences pref = AppPreferences.getPrefer(context, "PrefSpace");

        return pref.getString("memberId", "");
    }

    public String getUserId() {
        String userId = "";

        if (loginInfoData != null) {
            LoginInfoData.Data data = loginInfoData.getData();
            if (data != null) {
                userId = data.getUserId();
            }
        }

        return userId;
    }

    public String getWmpLoginUpdateAction() {
        Logger.i("LoginAction", "getWmpLoginUpdateAction");
        Logger.d("LoginAction", "wmpLoginUpdateAction = " + loginUpdateAction);

        return loginUpdateAction;
    }

    /**
     * Defaults to true when the key was never written.
     */
    public boolean isAutoLoginInfo(Context context) {
        boolean bret = true;

        SharedPreferences autoLoginInfoPref = AppPreferences.getPrefer(context, "PrefSpace");
        bret = autoLoginInfoPref.getBoolean("autoLogin", true);

        return bret;
    }

    public boolean isLogin(Context context) {
        return CookieHelper.isLogin(context);
    }

    /**
     * Full logout: the bridge gets mustActionExecute true and the stored cookie is cleared, with
     * no callback.
     */
    public void logOut(Context context) {
        logOutInternal(context, true, true, null);
    }

    public boolean registerLoginUpdateReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        return registerLoginUpdateReceiver(context, broadcastReceiver, null);
    }

    public void requestCheckAppLoginInfo(Context context, Fragment fragment, LoginCallback loginCallback) {
        requestCheckAppLoginInfo(context, fragment, true, loginCallback);
    }

    /**
     * Uses the current loginUpdateAction, so only receivers registered with that same action get
     * it; a null context sends nothing.
     */
    public void sendLoginUpdateBroadcast(Context context) {
        Logger.i("LoginAction", "sendLoginUpdateBroadcast = " + context);
        Logger.d("LoginAction", "wmpLoginUpdateAction = " + loginUpdateAction);

        if (context != null) {
            Intent intent = new Intent(loginUpdateAction);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * commit writes synchronously, so the flag is stored before this returns.
     */
    public void setAutoLogin(Context context, boolean isAutoLogin) {
        SharedPreferences autoLoginInfoPref = AppPreferences.getPrefer(context, "PrefSpace");
        autoLoginInfoPref.edit().putBoolean("autoLogin", isAutoLogin).commit();
    }

    public void setEmail(String email) {

        if (loginInfoData != null) {
            LoginInfoData.Data data = loginInfoData.getData();
            if (data != null) {
                data.setEmail(email);
            }
        }
    }

    /**
     * With isSaveCookie true it stores the current login cookie from CookieHelper, or an empty
     * string if there is none; with false it stores an empty string, which is how logout clears
     * it.
     */
    public void setLoginCookie(Context context, boolean isSaveCookie) {
        String cookieKey = "cookie";

        String loginCookie = "";
        if (isSaveCookie) {
            loginCookie = CookieHelper.getLoginCookie(context);

            if (TextUtils.isEmpty(loginCookie)) {
                loginCookie = "";
            }
        }

        // the cookie value itself is not written to the log
        Logger.i(logTag, "setLoginCookie loginCookie = " + (TextUtils.isEmpty(loginCookie) ? "" : "****"));

        if (loginCookie != null) {
            SharedPreferences autoLoginCookiePref = AppPreferences.getPrefer(context, "PrefSpace");
            autoLoginCookiePref.edit().putString(cookieKey, loginCookie).commit();
        }
    }

    public void setLoginInfoData(LoginInfoData loginInfoData) {
        this.loginInfoData = loginInfoData;
    }

    /**
     * A null id leaves the stored value unchanged, while an empty string overwrites it.
     */
    public void setMemberId(Context context, String strMemberId) {
        String preferenceMemberIdKey = "memberId";

        String cookieMemberId = strMemberId;

        if (cookieMemberId != null) {
            SharedPreferences pref = AppPreferences.getPrefer(context, "PrefSpace");
            pref.edit().putString(preferenceMemberIdKey, cookieMemberId).commit();
        }
    }

    public void setUserId(String userId) {

        if (loginInfoData != null) {
            LoginInfoData.Data data = loginInfoData.getData();
            if (data != null) {
                data.setUserId(userId);
            }
        }
    }

    /**
     * Reads application meta-data; only a non-empty wmpLoginUpdateAction changes state, and the
     * other two keys are only logged.
     */
    public void updateLoginMetaData(Application context) {
        Logger.i("LoginAction", "updateLoginMetaData = " + context);

        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            Bundle data = applicationInfo.metaData;
            if (data != null) {
                String wmpScheme = data.getString("wmpScheme");
                if (TextUtils.isEmpty(wmpScheme)) {
                }

                String wmpLoginStartAction = data.getString("wmpLoginStartAction");
                if (TextUtils.isEmpty(wmpLoginStartAction)) {
                }

                String tmpWmpLoginUpdateAction = data.getString("wmpLoginUpdateAction");
                if (!TextUtils.isEmpty(tmpWmpLoginUpdateAction)) {
                    loginUpdateAction = tmpWmpLoginUpdateAction;
                }

                Logger.d("LoginAction", "wmpScheme = " + wmpScheme);
                Logger.d("LoginAction", "wmpLoginStartAction = " + wmpLoginStartAction);
                Logger.d("LoginAction", "wmpLoginUpdateAction = " + tmpWmpLoginUpdateAction);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Shared end of every logout: the bridge is told first, then the stored cookie is cleared when
     * isCookieRemove is true, then onLoginFail runs if a callback was given.
     */
    private void logOutInternal(Context context, boolean isCookieRemove, boolean mustActionExecute, LoginCallback loginCallback) {

        Logger.i(logTag, "logOut isDeleteLoginCookie = " + isCookieRemove);

        AppBridge appActionExecute = AppSettings.getInstance().getAppActionExecute();

        if (appActionExecute != null) {
            appActionExecute.onLogOut(context, mustActionExecute);
        }

        if (isCookieRemove) {
            this.setLoginCookie(context, false);
        }

        if (loginCallback != null) {
            loginCallback.onLoginFail();
        }
    }

    public void logOut(Context context, LoginCallback loginCallback) {
        logOutInternal(context, true, true, loginCallback);
    }

    /**
     * A filter passed in is modified by adding the login action; returns false and registers
     * nothing when the context or receiver is null.
     */
    public boolean registerLoginUpdateReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        Logger.i("LoginAction", "registerLoginUpdateReceiver = " + context);
        Logger.d("LoginAction", "wmpLoginUpdateAction = " + loginUpdateAction);

        if (context != null && broadcastReceiver != null) {
            if (intentFilter == null) {
                intentFilter = new IntentFilter();
            }

            intentFilter.addAction(loginUpdateAction);
            LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);

            return true;
        }

        return false;
    }

    /**
     * mustActionExecute reaches the bridge on the local logout and on login, but the logout after
     * a failed server result and the one after an error both pass true.
     */
    public void requestCheckAppLoginInfo(final Context context, final Fragment fragment, final boolean mustActionExecute, final LoginCallback loginCallback) {

        Logger.d(this.logTag, "context = " + context);

        UserConfig userInfo = AppSettings.getInstance().getUser();

        String requestUrl = null;

        if (userInfo != null) {
            UserConfig.LoginConfig login = userInfo.getLogin();
            if (login != null) {
                requestUrl = login.getCheckLoginInfoApiUrl();
            }
        }

        Logger.i(logTag, "request url = " + requestUrl);
        Logger.d(logTag, "request isLogin = " + isLogin(context));

        // With no check URL or no login cookie, it logs out but leaves the stored cookie in
        // preferences.
        if (TextUtils.isEmpty(requestUrl) ||
                !isLogin(context)) {
            // Login 상태가 아니거나, url이 없는 경우 로그아웃 처리한다.

            logOutInternal(context, false, mustActionExecute, loginCallback);

        } else {
            // The request carries the check URL and the device id; the result arrives in the
            // anonymous callback below.
            ApiWizard.getIntance().getApiCheckAppLoginInfo().requestCheckAppLoginInfo(context, requestUrl, DeviceIdHelper.getID(context),
                    new ApiWizard.IApiResponse() {
                        @Override
                        public void onSuccess(ApiSender apiSender) {
                            boolean loginSuccess = false;
                            boolean isStart = false;
                            boolean isNextLoginInfo = false;

                            // A null sender, null data or data of another type leaves loginSuccess
                            // false, which ends in a logout that clears the stored cookie.
                            if (apiSender != null && apiSender.getDataInfo() != null) {
                                Object data = apiSender.getDataInfo().getData();

                                if (data instanceof LoginInfoData) {
                                    LoginInfoData loginInfoData = (LoginInfoData) data;
                                    LoginInfoData.Data loginInfoTempData = loginInfoData.getData();

                                    if (loginInfoTempData != null) {

                                        setLoginInfoData(loginInfoData);

                                        // Login is judged again from the local cookie state at
                                        // response time; the cookie-delete flag below can override
                                        // it.
                                        boolean tempLogin = isLogin(context);
                                        loginSuccess = tempLogin;

                                        String loginUrl = loginInfoTempData.getLoginStatusUrl();
                                        if (!TextUtils.isEmpty(loginUrl)) {

                                            LoginStatus loginStatus = loginInfoTempData.getLoginStatus();
                                            String loginToken = loginInfoTempData.getLoginToken();
                                            String loginStatusUrl = loginInfoTempData.getLoginStatusUrl();

                                            // The authentication screen is considered only when
                                            // the status URL, the status and the token are all
                                            // present.
                                            if (loginStatus != null && !TextUtils.isEmpty(loginToken)) {

                                                Bundle bundle = new Bundle();
                                                bundle.putString("loginToken", loginToken);
                                                bundle.putString("returnUrl", loginStatusUrl);

                                                // A finishing activity ends the handler here, with
                                                // no callback, broadcast or logout.
                                                if (context instanceof Activity &&
                                                        ((Activity) context).isFinishing()) {
                                                    // 액티비티가 없으므로 리턴한다.
                                                    return;
                                                }

                                                // Branches on the enum ordinal, so reordering
                                                // LoginStatus changes which case runs. Ordinals 1
                                                // and 2 set isStart, which later skips the login
                                                // steps; ordinal 3 does not, so login still
                                                // completes.
                                                switch (loginStatus.ordinal()) {
                                                    case 3:

                                                        long currentTime = AppUtils.getLimitedTime(0);
                                                        // A missing key defaults to currentTime, so
                                                        // currentTime >= addTime holds and the screen opens;
                                                        // a stored value greater than currentTime suppresses
                                                        // it.
                                                        long addTime = AppPreferences.getPrefer(context).getLong("KEY_AUTHENTICATION_LIMIT_TIME", currentTime);
                                                        Logger.d(logTag, "currentTime = " + currentTime);
                                                        Logger.d(logTag, "addTime = " + addTime);

                                                        if (currentTime >= addTime) {

                                                            WmpNavigator.showAuthenticationWebView(context, fragment, loginStatus, "비밀번호 변경", loginUrl, bundle, 100, -1);
                                                            isNextLoginInfo = true;
                                                        }

                                                        break;

                                                    case 1:
                                                        isStart = true;
                                                        WmpNavigator.showAuthenticationWebView(context, fragment, loginStatus, "휴면 아이디 안내", loginUrl, bundle, 100, -1);
                                                        break;

                                                    case 2:
                                                        isStart = true;
                                                        WmpNavigator.showAuthenticationWebView(context, fragment, loginStatus, "비밀번호 변경", loginUrl, bundle, 100, -1);
                                                        break;

                                                    default:
                                                        break;
                                                }
                                            }
                                        }

                                        Boolean isCookieDelete = loginInfoTempData.getLoginCookieDelete();

                                        Logger.d(logTag, "loginCookieDelete = " + isCookieDelete);

                                        // Only an explicit true forces failure; null or false
                                        // keeps the cookie-based result.
                                        if (isCookieDelete != null && isCookieDelete) {
                                            loginSuccess = false;
                                        } else {
                                            loginSuccess = tempLogin;
                                        }
                                    }

                                }
                            }

                            Logger.i(logTag, "AppLogin isStart = " + isStart);
                            Logger.i(logTag, "AppLogin loginSusses = " + loginSuccess);

                            // isStart takes priority: only the view log is sent, so neither
                            // callback method runs and no broadcast goes out.
                            if (isStart) {
                                LogManager.getInstance().requestViewAnalysLog(context, "V-160523-001", "비밀번호 변경 팝업");
                            } else if (loginSuccess) {

                                // 쿠키 저장
                                CookieManager cookieManager = CookieManager.getInstance();
                                // Cookies are accepted and flushed before setLoginCookie reads the
                                // login cookie to save it.
                                cookieManager.setAcceptCookie(true);
                                CookieSyncManager.createInstance(context).sync();
                                CookieManager.getInstance().flush();

                                boolean autologin = LoginAction.getInstance().isAutoLoginInfo(context);
                                // The cookie is saved only with auto-login on; otherwise an empty
                                // value is stored.
                                setLoginCookie(context, autologin);

                                if (context != null) {
                                    LoginAction.getInstance().sendLoginUpdateBroadcast(context);
                                }

                                // Marks the calling activity's result OK, passing back its own
                                // intent.
                                if (context instanceof Activity) {
                                    ((Activity) context).setResult(Activity.RESULT_OK, ((Activity) context).getIntent());
                                }

                                AppBridge appActionExecute = AppSettings.getInstance().getAppActionExecute();

                                if (appActionExecute != null) {
                                    appActionExecute.onLogin(context, mustActionExecute);
                                }

                                if (loginCallback != null) {
                                    loginCallback.onLoginSusses(isNextLoginInfo);
                                }
                            } else {

                                // Clears the stored cookie and passes mustActionExecute true,
                                // whatever the caller gave.
                                logOutInternal(context, true, true, loginCallback);
                            }
                        }

                        @Override
                        public void onError(ApiSender apiSender) {
                            // On a request error it logs out without clearing the stored cookie.
                            logOutInternal(context, false, true, loginCallback);
                        }
                    });
        }
    }
}
