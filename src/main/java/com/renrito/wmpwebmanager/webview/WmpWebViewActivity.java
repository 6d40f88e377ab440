/*
 * Builds the web screen from its layout, hands the views to the base class's fields and native
 * control handler, and then loads the launch intent's URL. A login-update broadcast reaches
 * loginUpdateReceiver. The receiver either reloads the page at once or sets
 * loginUpdateReservation, which onResume later consumes, so a delayed update causes a single
 * reload. onNewIntent reuses loadIntentUrl for later intents. onDestroy unregisters the receiver
 * and tells the web view before the base teardown runs.
 */
package com.renrito.wmpwebmanager.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renrito.wmpwebmanager.LayoutIds;
import com.renrito.wmpwebmanager.ViewIds;
import com.renrito.wmpwebmanager.appenv.LoginAction;
import com.renrito.wmpwebmanager.dialog.ErrorDialogFragment;
import com.renrito.wmpwebmanager.webview.base.BaseWebViewActivity;
import com.renrito.wmpwebmanager.widget.WmpProgressLottieView;

import app.log.Logger;

/**
 * A web screen (layout web_activity): the title bar, the pull-to-refresh web view and the loading
 * view. It loads the intent's URL (posting the intent's form data when there is some), shows the
 * title, sets the title bar buttons by the screen's open animation, and reloads the page once the
 * login state changes (at once, or on the next resume while updates are delayed).
 */
public class WmpWebViewActivity extends BaseWebViewActivity {
    /**
     * Each entry of this Bundle extra becomes one form field of the POST body. Values go through
     * String.valueOf, and a null value is sent as an empty field.
     */
    public static final String KEY_LOAD_POST_DATA = "KEY_LOAD_POST_DATA";

    private WmpProgressLottieView wmpProgressBar;
    /**
     * Set only while updates are delayed and the screen isn't resumed. onResume clears it and
     * reloads, so any number of broadcasts in between give one reload.
     */
    private boolean loginUpdateReservation;

    private final BroadcastReceiver loginUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d(WmpWebView.TAG, "login update delay = " + isDelayUpdateLoginType());
            // When updates are delayed but the screen is resumed, the else branch reloads at once.
            // If there is no web view yet, the broadcast is dropped.
            if (isDelayUpdateLoginType() && !isIsResumed()) {
                setLoginUpdateReservation(true);
            } else if (wmpWebView != null) {
                wmpWebView.reload();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.web_activity);

        titleView = findViewById(ViewIds.commonTitleView);
        refreshWebView = findViewById(ViewIds.wmpRefreshWebView);
        progressBar = findViewById(ViewIds.progressBar);
        actionButton = findViewById(ViewIds.topButton);
        wmpProgressBar = findViewById(ViewIds.wmpProgressBar);

        // The web view must be taken before the handler wiring and before loadIntentUrl, which
        // returns early while it is null.
        wmpWebView = refreshWebView.getRefreshableView();
        refreshWebView.setEnabled(swipeRefreshEnabled);
        wmpWebView.setOnPageFinish(refreshWebView);
        initSyncCookieWebView(wmpWebView);

        nativeControlHandler.setCommonTitleView(titleView);
        nativeControlHandler.setWmpRefreshWebView(refreshWebView);
        nativeControlHandler.setWmpWebView(wmpWebView);
        nativeControlHandler.setTopButton(actionButton);

        Intent intent = getIntent();
        // Applied even when the intent is null. An empty or missing title keeps whatever text the
        // title view already has.
        setTitleViewType(getAnimationType());
        if (intent != null) {
            String title = intent.getStringExtra(KEY_TITLE_NAME);
            if (!TextUtils.isEmpty(title)) {
                titleView.setTitleText(title);
            }
        }

        LoginAction.getInstance().registerLoginUpdateReceiver(this, loginUpdateReceiver);
        loadIntentUrl(intent);
    }

    /**
     * Loads the intent's URL; with form data (KEY_LOAD_POST_DATA) the URL is posted to.
     */
    protected void loadIntentUrl(Intent intent) {
        if (intent == null || wmpWebView == null) {
            return;
        }
        String url = intent.getStringExtra(KEY_LOAD_URL);
        Logger.d(WmpWebView.TAG, "load url = " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle postData = intent.getBundleExtra(KEY_LOAD_POST_DATA);
        // Example: a Bundle of id=7 and q=null is posted as id=7&q=, with each value URL-encoded.
        // Field order follows the Bundle's key set, and an empty Bundle falls back to a plain
        // load.
        if (postData != null && !postData.isEmpty()) {
            Uri.Builder form = new Uri.Builder();
            for (String key : postData.keySet()) {
                Object value = postData.get(key);
                form.appendQueryParameter(key, value == null ? "" : String.valueOf(value));
            }
            wmpWebView.postUrl(url, form.build().getEncodedQuery().getBytes());
        } else {
            wmpWebView.loadUrl(url);
        }
    }

    public WmpProgressLottieView getWmpProgressBar() {
        return wmpProgressBar;
    }

    public void setOnProgressChanged(BaseChromeClient.ProgressListener listener) {
        if (wmpWebView != null) {
            wmpWebView.setOnProgressChanged(listener);
        }
    }

    /**
     * Reserves (or, with false, cancels) a reload of the page on the next resume.
     */
    public void setLoginUpdateReservation(boolean reservation) {
        this.loginUpdateReservation = reservation;
    }

    public void showWebErrorFragmentDialog(WebView webView) {
        ErrorDialogFragment.show(this, webView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the reload, and even when there is no web view, so one
        // reservation never causes a second reload.
        if (loginUpdateReservation) {
            loginUpdateReservation = false;
            if (wmpWebView != null) {
                wmpWebView.reload();
            }
        }
    }

    /**
     * Back first pops a child window, then goes back in the page's history when allowed, and only
     * then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // leave is the last step handed to the base's back handling. It calls super.onBackPressed,
        // because calling this method again would only set the listener once more.
        setOnBackPressedListener(this::leave);
    }

    private void leave() {
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the new intent's URL and form data are used; the title stays as onCreate set it.
        loadIntentUrl(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops late login broadcasts from reloading a web view that is being
        // destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginUpdateReceiver);
        if (wmpWebView != null) {
            wmpWebView.onActivityDestroyed(this);
        }
        super.onDestroy();
    }
}
