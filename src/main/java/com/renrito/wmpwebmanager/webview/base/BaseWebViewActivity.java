/*
 * Base activity for web screens. It reads the history-back, screen-option and swipe-refresh flags
 * from the launch intent, builds a WebViewManager over the main web view container, and delegates
 * most WebViewController and fragment methods to it. Deep links and events go to the web command
 * callback taken from AppSettings, and native control requests go to a NativeControlHandler. The
 * current web view is the manager's current view when there is one, otherwise the subclass's
 * wmpWebView. Before onCreate creates the manager, the delegating methods return false or null, or
 * do nothing.
 */
package com.renrito.wmpwebmanager.webview.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.renrito.data.Event;
import com.renrito.wmpwebmanager.BaseActivity;
import com.renrito.wmpwebmanager.ViewIds;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.webview.BaseWebViewCallback;
import com.renrito.wmpwebmanager.webview.DeliveryWebViewActivity;
import com.renrito.wmpwebmanager.webview.NativeControlCallback;
import com.renrito.wmpwebmanager.webview.WebViewEventListener;
import com.renrito.wmpwebmanager.webview.WmpRefreshWebView;
import com.renrito.wmpwebmanager.webview.WmpWebView;
import com.renrito.wmpwebmanager.webview.control.NativeControlHandler;
import com.renrito.wmpwebmanager.webview.control.WebViewManager;
import com.renrito.wmpwebmanager.webview.fragment.WebViewFragment;
import com.renrito.wmpwebmanager.webview.fragment.WebViewFragmentController;
import com.renrito.wmpwebmanager.webview.javascript.IntentScriptHelper;
import com.renrito.wmpwebmanager.webview.javascript.ScriptBridge;
import com.renrito.wmpwebmanager.webview.title.TitleViewHelper;
import com.renrito.wmpwebmanager.widget.CommonTitleView;

import app.log.Logger;

public class BaseWebViewActivity extends BaseActivity
        implements WebViewController, WebViewEventListener, NativeControlCallback, WebViewFragmentController {

    /*
     * WEB View connect parameters
     * */
    public static final String KEY_TITLE_NAME = "title";
    /**
     * onCreate reads KEY_HISTORY_BACK, KEY_SCREEN_OPTION and KEY_SWIPE_REFRESH as booleans, each
     * false when absent.
     */
    public static final String KEY_LOAD_URL = "url_string";
    public static final String KEY_SCREEN_OPTION = "screen_option";
    public static final String KEY_HISTORY_BACK = "type_history_back";
    public static final String KEY_SWIPE_REFRESH = "swipe_refresh";

    /**
     * Created in onCreate; before that, every delegating method falls back to its default result.
     */
    private WebViewManager webViewManager;

    /**
     * Taken from AppSettings in onCreate and may be null; in that case deep links report false and
     * events are dropped.
     */
    protected BaseWebViewCallback webCommandCallback;

    private boolean historyBackEnabled;
    private boolean screenOptionEnabled;
    protected boolean swipeRefreshEnabled;
    /**
     * Set to true at the end of onCreate; subclasses read it through isDelayUpdateLoginType.
     */
    private boolean delayUpdateLoginType;

    protected ProgressBar progressBar;
    protected CommonTitleView titleView;
    protected Button actionButton;

    /**
     * Subclasses assign these views; this class only reads them and checks them for null.
     */
    protected WmpRefreshWebView refreshWebView;
    protected WmpWebView wmpWebView;

    /*
     * WEB View 제어를 위한 객체
     * */
    protected NativeControlHandler nativeControlHandler;

    @Override
    public WebView getCurrentWebView() {
        // wmpWebView is the fallback when there is no manager or the manager has no current view.
        WebView webView = wmpWebView;
        if(webViewManager != null) {
            WebView curWebView = webViewManager.getCurrentWebView();
            if(curWebView != null) webView = curWebView;
        }
        Logger.info(ScriptBridge.TAG, "getCurrentWebView = " + webView);
        return webView;
    }

    public WmpWebView getWmpWebView() {
        return wmpWebView;
    }

    @Override
    public boolean addWebViewFragment(String url) {
        if(webViewManager != null) {
            return webViewManager.addWebViewFragment(url);
        }
        return false;
    }

    @Override
    public boolean addWebViewFragment(WebViewFragment.OnWindowCreateListener listener) {
        if(webViewManager != null) {
            return webViewManager.addWebViewFragment(listener);
        }
        return false;
    }

    @Override
    public void removeWebViewFragment(WebView childView) {
        if(webViewManager != null) {
            webViewManager.removeWebViewFragment(childView);
        }
    }

    @Override
    public Fragment getCurrentWmpWebViewFragment() {
        if(webViewManager != null) {
            return webViewManager.getCurrentWmpWebViewFragment();
        }
        return null;
    }

    protected void setTitleViewType(int loginPassType) {
        String caseStr = TitleViewHelper.setTileViewType(titleView, loginPassType);
        // bpBack is overwritten only when the helper returns a non-empty string, so an unmatched
        // type keeps the previous value.
        if (!TextUtils.isEmpty(caseStr)) bpBack = caseStr;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webCommandCallback = AppSettings.getInstance().getWebCommandCallback();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            historyBackEnabled = bundle.getBoolean(KEY_HISTORY_BACK);
            screenOptionEnabled = bundle.getBoolean(KEY_SCREEN_OPTION);
            swipeRefreshEnabled = bundle.getBoolean(KEY_SWIPE_REFRESH);
            // The swipe flag reaches refreshWebView here only if a subclass assigned it before
            // calling super.onCreate; otherwise it stays in swipeRefreshEnabled for subclass use.
            if(refreshWebView != null) refreshWebView.setEnabled(swipeRefreshEnabled);
        }

        // 웹 뷰 매니저를 등록한다.
        webViewManager = new WebViewManager(this, ViewIds.wmp_web_view_main);
        // The manager is built over the main web view container and receives the intent flags,
        // each false when there were no extras.
        webViewManager.setEnableHistoryBack(historyBackEnabled);
        webViewManager.setEnableScreenOption(screenOptionEnabled);
        // 로그인 상태 업데이트를 지연 한다.
        setDelayUpdateLoginType(true);

        // Created last in onCreate, so native control requests that arrive earlier are ignored.
        nativeControlHandler = new NativeControlHandler();
    }

    @Override
    public boolean startAppDeepLink(Context context, Fragment fragment, DeliveryWebViewActivity.PageType pageType,
                                    String deeplink, Object postData) {
        // False when there is no callback; otherwise the callback's answer decides whether the
        // deep link was handled.
        return webCommandCallback != null
                && webCommandCallback.startAppDeepLink(context, fragment, pageType, deeplink, postData);
    }

    @Override
    public void onEvent(Context context, Event event) {
        if(webCommandCallback != null)
            webCommandCallback.onEvent(context, event);
    }

    @Override
    public void onNativeControl(Boolean visibleLeft, Boolean visibleRight, Boolean visibleTitle,
                                Boolean visibleNotification, String titleType, Boolean hasCart, Boolean visibleTopButton) {
        if(nativeControlHandler != null) {
            nativeControlHandler.onNativeControl(visibleLeft,
                    visibleRight, visibleTitle, visibleNotification, titleType, hasCart, visibleTopButton);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pause and resume go only to wmpWebView, not to web views the manager opened as
        // fragments.
        if(wmpWebView != null) {
            wmpWebView.onActivityPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(wmpWebView != null)
            wmpWebView.onActivityResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go to whichever web view is current, so a fragment web view on top receives
        // them; a view that is not a WmpWebView gets nothing.
        WebView webView = getCurrentWebView();
        if(webView instanceof WmpWebView) {
            ((WmpWebView) webView).onActivityResult_2(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Logger.info(ScriptBridge.TAG, "startActivityForResult requestCode = " + requestCode);
        // The intent-open script is put into the current web view before the activity is launched.
        IntentScriptHelper.putIntentOpenScript(getCurrentWebView(), intent, requestCode);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initSyncCookieWebView(WebView webView) {
        if(webViewManager != null) {
            webViewManager.initSyncCookieWebView(webView);
        }
    }

    @Override
    public void updateCurrentWebView(WebView webView, boolean reload) {
        if(webViewManager != null) {
            webViewManager.updateCurrentWebView(webView, reload);
        }
    }

    @Override
    public void setEnableHistoryBack(boolean enable) {
        if(webViewManager != null) {
            webViewManager.setEnableHistoryBack(enable);
        }
    }

    @Override
    public void setOnBackPressedListener(BackPressedListener webViewListener) {
        if(webViewManager != null) {
            webViewManager.setOnBackPressedListener(webViewListener);
        }
    }

    @Override
    public boolean canGoHistoryBack() {
        // False until onCreate has created the manager.
        return webViewManager != null && webViewManager.canGoHistoryBack();
    }

    @Override
    public boolean canGoBack() {
        return webViewManager != null && webViewManager.canGoBack();
    }

    /**
     * WebView 의 로딩 프로그레스를 처리 한다.
     * @param visibleProgress 설정 값.
     */
    public void setVisibleProgress(boolean visibleProgress) {
        Logger.info(ScriptBridge.TAG, "setVisibleProgress visible = " + visibleProgress);
        if(webViewManager != null) {
            // Only the current view's progress bar is toggled, and only when that view is a
            // WmpWebView that has a progress bar.
            WebView view = webViewManager.getCurrentWebView();
            if(view instanceof WmpWebView) {
                View progress = ((WmpWebView) view).getProgressBar();
                if(progress != null)
                    progress.setVisibility(visibleProgress ? View.VISIBLE : View.GONE);
            }
        }
    }

    public boolean isDelayUpdateLoginType() {
        return delayUpdateLoginType;
    }

    public void setDelayUpdateLoginType(boolean delayUpdateLoginType) {
        Logger.debug(getClass().getName(), "setDelayUpdateLoginType = " + delayUpdateLoginType);
        this.delayUpdateLoginType = delayUpdateLoginType;
    }

}
