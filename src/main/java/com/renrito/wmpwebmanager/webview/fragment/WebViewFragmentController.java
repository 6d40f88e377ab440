/*
 * Contract for a stack of web view fragments: push by URL or window-create listener, read the top,
 * remove by WebView.
 */
package com.renrito.wmpwebmanager.webview.fragment;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public interface WebViewFragmentController {

    boolean addWebViewFragment(String url);
    Fragment getCurrentWmpWebViewFragment();
    void removeWebViewFragment(WebView webView);

    boolean addWebViewFragment(WebViewFragment.OnWindowCreateListener onWindowCreateListener);
}
