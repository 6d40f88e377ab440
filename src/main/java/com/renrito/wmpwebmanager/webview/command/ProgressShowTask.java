/*
 * Runnable that makes the progress bar of a WmpWebView visible when run. Other WebView types, and
 * views whose progress bar is null, are left alone.
 */
package com.renrito.wmpwebmanager.webview.command;

import android.view.View;
import android.webkit.WebView;

import com.renrito.wmpwebmanager.webview.WmpWebView;

public final class ProgressShowTask implements Runnable {
    public final WebView webView;

    @Override
    public final void run() {
        WebView webView = this.webView;
        if (webView instanceof WmpWebView) {
            View it = ((WmpWebView) webView).getProgressBar();
            if (it != null) {
                it.setVisibility(View.VISIBLE);
            }
        }
    }

    public ProgressShowTask(WebView webView) {
        this.webView = webView;
    }
}
