/*
 * Abstract client that keeps its parent's constructor and answers false for every URL.
 */
package com.renrito.wmpwebmanager.webview.base;

import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.renrito.wmpwebmanager.webview.command2.BaseWebViewClient;

/**
 * Base of the web view's main client, which hands each URL to its chain of command handlers; on
 * its own it claims no URL.
 */
public abstract class BaseWebClient extends BaseWebViewClient {

    public BaseWebClient(WebView webView, Context context, Fragment fragment) {
        super(webView, context, fragment);
    }

    /**
     * False tells the WebView to load the URL itself; a subclass overrides this to take a URL
     * over.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
