/*
 * Exposes two methods to page JavaScript. One stores a back-key script string that native code
 * later reads with getBackScript. The other switches multiple-window support on the held WebView.
 */
package com.renrito.wmpwebmanager.webview.base;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.renrito.wmpwebmanager.webview.WmpWebView;
import com.renrito.wmpwebmanager.webview.fragment.WebViewFragmentController;

import app.log.Logger;

public class BackScriptBridge {
    private static final String logTag = WmpWebView.TAG;

    private WebView webView;
    private String backScript;

    public BackScriptBridge(WebView webView) {
        this.webView = webView;
    }

    public String getBackScript() {
        return backScript;
    }

    /**
     * Returns true only for a non-null, non-empty script, but the value is stored either way, so
     * null or empty clears it.
     */
    @JavascriptInterface
    public boolean setBackScript(String script) {
        Logger.debug(logTag, "backScript = " + script);
        backScript = script;
        return !TextUtils.isEmpty(script);
    }

    @JavascriptInterface
    public void setSupportMultipleWindows(boolean support) {
        Logger.info(logTag, "setSupportMultipleWindows support = " + support);
        // The settings change is posted to the view because JavaScript-interface calls arrive on a
        // background thread.
        if(webView != null && webView.getContext() instanceof WebViewFragmentController) {
            webView.post(() -> {
                webView.getSettings().setSupportMultipleWindows(support);
            });
        }
    }

    public interface ResultCallback {
        void onResultCallback(boolean result);
    }
}
