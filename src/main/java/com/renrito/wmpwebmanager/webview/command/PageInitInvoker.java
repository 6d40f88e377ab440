/*
 * Wraps a deferred call as a Kotlin Function0. Invoking it forwards the captured WebView,
 * DialogData and string to CommandWebViewClient.positiveClick and returns null, since the call has
 * no result.
 */
package com.renrito.wmpwebmanager.webview.command;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

public final class PageInitInvoker implements Function0 {
    public final CommandWebViewClient actions;
    public final WebView webView;
    public final DialogData listener;
    public final String value;

    public PageInitInvoker(CommandWebViewClient actions, WebView webView, DialogData listener, String value) {
        this.actions = actions;
        this.webView = webView;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        actions.positiveClick(webView, listener, this.value);
        return null;
    }
}
