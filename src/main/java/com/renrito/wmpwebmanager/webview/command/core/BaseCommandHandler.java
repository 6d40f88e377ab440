/*
 * Abstract base that passes a query key, web view, context and fragment straight to the
 * CommandWebViewClient of the command2 package.
 */
package com.renrito.wmpwebmanager.webview.command.core;

import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.renrito.wmpwebmanager.webview.command2.CommandKey;
import com.renrito.wmpwebmanager.webview.command2.CommandWebViewClient;

/**
 * Base of the command handlers that open pages and windows from a page (they need the fragment
 * that hosts the web view, to start activities for a result from it).
 */
public abstract class BaseCommandHandler extends CommandWebViewClient {

    /**
     * Any CommandKey can be passed as queryKey, such as CommandScheme.Type.CMD.
     */
    public BaseCommandHandler(CommandKey queryKey, WebView webView, Context context, Fragment fragment) {
        super(queryKey, webView, context, fragment);
    }
}
