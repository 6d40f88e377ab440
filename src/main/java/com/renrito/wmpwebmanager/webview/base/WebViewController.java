/*
 * Contract for an activity that manages its web views: cookie sync, the current view, history-back
 * behaviour, back-press handling and replacing the current view.
 */
package com.renrito.wmpwebmanager.webview.base;

import android.webkit.WebView;

import webview.WebViewUpdateListener;

public interface WebViewController extends WebViewUpdateListener {

    void initSyncCookieWebView(WebView webView);
    WebView getCurrentWebView();
    void setEnableHistoryBack(boolean able);
    void setOnBackPressedListener(final BackPressedListener webViewListener);
    boolean canGoHistoryBack();
    boolean canGoBack();
    @Override
    void updateCurrentWebView(WebView webView, boolean reload);
}
