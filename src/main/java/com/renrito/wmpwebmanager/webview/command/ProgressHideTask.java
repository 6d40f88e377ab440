/*
 * Runnable that hides the progress bar of a WmpWebView when run. Any other WebView type, or a view
 * without a progress bar, is left unchanged.
 */
package com.renrito.wmpwebmanager.webview.command;

import android.view.View;
import android.webkit.WebView;

import com.renrito.wmpwebmanager.webview.WmpWebView;

public final class ProgressHideTask implements Runnable {
    public final WebView webView;

    @Override
    public final void run() {
        WebView webView = this.webView;
        if (webView instanceof WmpWebView) {
            View it = ((WmpWebView) webView).getProgressBar();
            if (it != null) {
                it.setVisibility(View.GONE);
            }
        }
    }

   public ProgressHideTask(WebView webView) {
        this.webView = webView;
    }
}
