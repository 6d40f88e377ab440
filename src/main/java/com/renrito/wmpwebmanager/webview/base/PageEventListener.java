/*
 * Lets a listener override only the page events it needs, since each default does nothing.
 */
package com.renrito.wmpwebmanager.webview.base;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Page load events a web view passes on to its script bridges; every method has an empty default.
 */
public interface PageEventListener {

    /**
     * Takes the same arguments as the WebViewClient callback of the same name.
     */
    default void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    default void onPageFinished(WebView webView, String url) {
    }

    /**
     * Called once the page's progress counts as finished.
     */
    default void onProgressFinish(boolean visible) {
    }

    default void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }
}
