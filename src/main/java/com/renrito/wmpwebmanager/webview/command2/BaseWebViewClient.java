/*
 * Base WebViewClient that keeps the WebView, the Context and an optional Fragment, and derives an
 * Activity only when the Context is one. Its login helper sets the Activity's result to OK, asks
 * the LoginAction singleton to check the app login, and finishes the Activity from the callback
 * when asked. The ActivityEventHandler methods do nothing here, so subclasses override the ones
 * they need.
 */
package com.renrito.wmpwebmanager.webview.command2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.renrito.wmpwebmanager.appenv.LoginAction;
import com.renrito.wmpwebmanager.webview.base.ActivityEventHandler;

public abstract class BaseWebViewClient extends WebViewClient implements ActivityEventHandler {

    private final Context context;
    private final WebView webView;
    private Activity activity; // context = activity 일 경우만 활성화됨
    private Fragment fragment;

    // finish()
    private boolean finishActivity;

    public BaseWebViewClient(final WebView webView, final Context context, final Fragment fragment) {
        super();
        this.webView = webView;
        this.context = context;
        if (this.context instanceof Activity) {
            this.activity = (Activity) this.context;
        }
        this.fragment = fragment;
    }

    /**
     * Returns the host Activity's launching Intent. When there is no Activity, or it has no
     * Intent, it returns a fresh empty Intent, so callers can pass the result to setResult without
     * a null check.
     */
    protected Intent getIntentOrNew() {
        Intent intent = null;
        if (this.getActivity() != null) {
            intent = this.getActivity().getIntent();
        }

        if (intent == null) {
            intent = new Intent();
        }
        return intent;
    }

    /**
     * The result is set to RESULT_OK before the check starts, so with finish true the Activity
     * closes with OK even when the login check fails. Nothing closes when the Context is not an
     * Activity.
     */
    protected void checkLoginAndFinish(final boolean finish) {
        Intent intent = getIntentOrNew();
        if (intent == null)
            intent = new Intent();

        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
        }

        /**
         * 로그인 상태 체크하는 로직
         */
        LoginAction.getInstance().requestCheckAppLoginInfo(
            context,
            getFragment(),
            new LoginAction.LoginCallback() {
                // Reads the finish argument and the Activity field captured from the enclosing
                // call. A Context that is not an Activity leaves activity null, so nothing is
                // finished.
                private void finishIfRequested() {
                    if (finish && activity != null) {
                        activity.finish();
                    }
                }
                @Override
                public void onLoginFail() {
                    finishIfRequested();
                }
                @Override
                public void onLoginSusses(boolean nextLoginInfo) {
                    Intent intent = getIntentOrNew();
                    if (intent == null) {
                        intent = new Intent();
                    }
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK, intent);
                    }
                    // When the check opened a further login page (a password change), the Activity
                    // stays open for that page's result; else it closes as asked.
                    if (!nextLoginInfo) {
                        finishIfRequested();
                    }
                }
            });
    }

    protected void setFinishActivity(boolean finish) {
        this.finishActivity = finish;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public WebView getWebView() {
        return webView;
    }

    public boolean isFinishActivity() {
        return finishActivity;
    }

    /**
     * Replaces the Fragment that later login checks pass to LoginAction; until this is called, the
     * Fragment given to the constructor is used.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
