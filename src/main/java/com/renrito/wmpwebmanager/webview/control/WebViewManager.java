/*
 * Combines a back-navigation helper for the current web view with a stack of web view fragments in
 * the activity's container, exposed through one controller. Web view queries and back handling go
 * to WebBackNavigator, while adding and removing fragments go to ChildFragmentStack. The
 * history-back and screen-option flags are kept here so they can be applied each time
 * initSyncCookieWebView registers a new web view. A back press first tries to pop a web view
 * fragment and reaches the outer listener only when nothing was popped.
 */
package com.renrito.wmpwebmanager.webview.control;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.log.Logger;
import com.renrito.wmpwebmanager.webview.WmpWebView;
import com.renrito.wmpwebmanager.webview.base.BackPressedListener;
import com.renrito.wmpwebmanager.webview.base.WebBackNavigator;
import com.renrito.wmpwebmanager.webview.base.WebViewController;
import com.renrito.wmpwebmanager.webview.fragment.ChildFragmentStack;
import com.renrito.wmpwebmanager.webview.fragment.WebViewFragment;
import com.renrito.wmpwebmanager.webview.fragment.WebViewFragmentController;

public class WebViewManager implements WebViewFragmentController, WebViewController {
    private final FragmentActivity activity;
    private boolean historyBackEnabled;
    private final String logTag;
    private boolean screenOptionEnabled;
    private final ChildFragmentStack webViewFragmentManager;
    private WebBackNavigator webViewHandler;

    /**
     * The navigator is created up front so the query methods have a handler before any web view is
     * registered.
     */
    public WebViewManager(FragmentActivity activity, int containerId) {
        super();
        this.logTag = WmpWebView.TAG;
        this.activity = activity;
        this.webViewHandler = this.ensureWebView(null);
        this.webViewFragmentManager = new ChildFragmentStack(activity, containerId);
    }

    /**
     * Returns the given navigator, or a new one bound to the activity when it is null. Later calls
     * use this to recreate the handler if needed.
     */
    private WebBackNavigator ensureWebView(final WebBackNavigator webViewHandler) {
        return webViewHandler == null ? new WebBackNavigator(this.activity) : webViewHandler;
    }

    /**
     * Always returns false, even when a fragment was added, unlike the listener overload, which
     * passes on the stack's result.
     */
    @Override
    public boolean addWebViewFragment(String url) {
        if(webViewFragmentManager != null) {
            webViewFragmentManager.addWebViewFragment(url);
        }
        return false;
    }

    @Override
    public boolean canGoBack() {
        return webViewHandler != null ? webViewHandler.canGoBack() : false;
    }

    @Override
    public boolean canGoHistoryBack() {
        return webViewHandler != null ? webViewHandler.canGoHistoryBack() : false;
    }

    @Override
    public WebView getCurrentWebView() {
        return webViewHandler != null ? webViewHandler.getCurrentWebView() : null;
    }

    @Override
    public Fragment getCurrentWmpWebViewFragment() {
        return webViewFragmentManager != null ? webViewFragmentManager.getCurrentWmpWebViewFragment() : null;
    }

    @Override
    public void initSyncCookieWebView(WebView webView) {
        // Order matters: ensure the navigator, register the web view with it, then push the stored
        // history-back flag so the new view gets the current setting.
        this.webViewHandler = this.ensureWebView(this.webViewHandler);
        this.webViewHandler.initSyncCookieWebView(webView);
        this.setEnableHistoryBack(this.historyBackEnabled);
        Logger.info(this.logTag, "initSyncCookieWebView screenOption = " + this.screenOptionEnabled);
        Logger.info(this.logTag, "initSyncCookieWebView webView = " + webView);
        // Mixed-content and screen options are applied only when enabled and only to a WmpWebView.
        // A plain WebView gets just the cookie sync and the history setting.
        if(this.screenOptionEnabled && webView instanceof WmpWebView) {
            WmpWebView wmpWebView = (WmpWebView)webView;
            wmpWebView.setMixedContentMode();
            wmpWebView.setScreenOption();
        }
    }

    @Override
    public void removeWebViewFragment(WebView webView) {
        if(this.webViewFragmentManager != null) {
            this.webViewFragmentManager.removeWebViewFragment(webView);
        }
    }

    @Override
    public void setEnableHistoryBack(boolean historyBackEnabled) {
        this.historyBackEnabled = historyBackEnabled;
        if(this.webViewHandler != null) {
            this.webViewHandler.setEnableHistoryBack(historyBackEnabled);
        }
    }

    /**
     * Only stored here; it takes effect at the next initSyncCookieWebView, not on a web view
     * already registered.
     */
    public void setEnableScreenOption(boolean screenOptionEnabled) {
        this.screenOptionEnabled = screenOptionEnabled;
    }

    @Override
    public void setOnBackPressedListener(BackPressedListener listner) {
        if(this.webViewHandler != null) {
            this.webViewHandler.setOnBackPressedListener(() -> {
                // popBackWebView returning false means no fragment was popped, so the outer
                // listener handles the press. A null listener still lets pops happen but does
                // nothing once the stack is empty.
                if(this.webViewFragmentManager != null && !this.webViewFragmentManager.popBackWebView() && listner != null) {
                    listner.onBackPressedListener();
                }
            });
        }
    }

    @Override
    public void updateCurrentWebView(WebView webView, boolean forWindowCreate) {
        this.webViewHandler = this.ensureWebView(this.webViewHandler);
        this.webViewHandler.updateCurrentWebView(webView, forWindowCreate);
    }

    @Override
    public boolean addWebViewFragment(WebViewFragment.OnWindowCreateListener listener) {
        if(webViewFragmentManager != null) {
            return this.webViewFragmentManager.addWebViewFragment(listener);
        }
        return false;
    }
}
