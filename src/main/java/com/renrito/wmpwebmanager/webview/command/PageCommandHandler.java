/*
 * Adds nothing to CommandWebViewClient but a public constructor that passes the web view, context
 * and fragment straight through.
 */
package com.renrito.wmpwebmanager.webview.command;

import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * The page command handler of a web view's chain: title bar, dialogs, deal and cart info, page
 * moves and login or close requests (the query keys of {@link CommandWebViewClient.Command}).
 */
public class PageCommandHandler extends CommandWebViewClient {

    public PageCommandHandler(WebView webView, Context context, Fragment fragment) {
        super(webView, context, fragment);
    }
}
