/*
 * Login screen built on the delivery web view activity. When launched without extras it supplies a
 * general-mode login intent, and it returns at once with RESULT_OK if the user is already logged
 * in. After any child activity returns, it sets its result from the current login state.
 */
package com.renrito.wmpwebmanager.webview;

import android.content.Intent;
import android.os.Bundle;

import com.renrito.wmpwebmanager.appenv.LoginAction;
import com.renrito.wmpwebmanager.navigation.WmpNavigator;

import app.log.Logger;

public class LoginWebViewActivity extends DeliveryWebViewActivity {
    public enum LoginMode {GENERAL, NONE_TAB, NONE_TAB_OERDER};

    public static final String LOGIN_WEBVIEW_TITLE = "로그인";

    public static final String KEY_CHECK_BASKET = "flag_check_basket";
    public static final String KEY_CHECK_LOGIN = "flag_check_login";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(getClass().getName(), "onActivityResult");
        Logger.info(getClass().getName(), "onActivityResult requestCode=" + requestCode);
        Logger.info(getClass().getName(), "onActivityResult resultCode=" + resultCode);
        Logger.info(getClass().getName(), "onActivityResult data=" + data);
        // The result is recomputed each time an activity returns, so the caller sees the login
        // state at the moment this screen closes.
        setResult(LoginAction.getInstance().isLogin(this) ? RESULT_OK : RESULT_CANCELED, this.getIntent());

        switch (requestCode) {
            // Request code 100 closes the login screen once that activity has returned.
            case 100:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Replaced before super.onCreate so the parent's intent parsing reads the login intent
        // built by WmpNavigator.
        if(intent != null && intent.getExtras() == null) {
            Intent webIntent = WmpNavigator.getLoginWebIntent(this, intent, LoginMode.GENERAL);
            setIntent(webIntent);
        }
        boolean isLogin = LoginAction.getInstance().isLogin(this);
        // finish() does not end onCreate, so the superclass setup below still runs.
        if (isLogin == true) {
            setResult(RESULT_OK, this.getIntent());
            finish();
        }
        super.onCreate(savedInstanceState);

        // Lets the page open new windows through the web view.
        if(wmpWebView != null)
            wmpWebView.getSettings().setSupportMultipleWindows(true);
    }
}
