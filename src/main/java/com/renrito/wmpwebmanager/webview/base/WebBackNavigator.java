/*
 * Decides what a back press does for the current WebView. It tries an optional page-supplied
 * back-key script first, then in-page history, and calls the caller's listener only if both
 * decline. The tracked WebView is shared state: initSyncCookieWebView sets it until
 * updateCurrentWebView marks a view active, and after that only updateCurrentWebView replaces or
 * clears it. Stepping through history is gated by the historyBackEnabled flag.
 */
package com.renrito.wmpwebmanager.webview.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.renrito.wmpwebmanager.webview.WmpWebView;

import app.log.Logger;

public class WebBackNavigator implements WebViewController {
    private final String logTag = WmpWebView.TAG;

    private WebView webView;
    private boolean historyBackEnabled;
    /**
     * Once true it stays true, which stops initSyncCookieWebView from overriding the view chosen
     * by updateCurrentWebView.
     */
    private boolean webViewActive;

    public WebBackNavigator(Context context) {
    }

    /**
     * Not a pure query: it calls canGoHistoryBack, which may move the WebView back one entry. True
     * means no history step was taken, so the back press should go to the listener.
     */
    @Override
    public boolean canGoBack() {
        return !canGoHistoryBack();
    }

    /**
     * Returns false without touching the view when history back is disabled or no view is tracked.
     */
    @Override
    public boolean canGoHistoryBack() {
        Logger.debug(logTag, "canGoHistoryBack enableHistoryBack = " + historyBackEnabled);
        if(historyBackEnabled && webView != null ) {
            boolean canGoBack = webView.canGoBack();
            Logger.debug(logTag, "canGoHistoryBack WebView canGoBack = " + canGoBack);
            if(canGoBack) {
                webView.goBack();
            }
            return canGoBack;
        }

        return false;
    }

    @Override
    public WebView getCurrentWebView() {
        return webView;
    }

    /**
     * Runs the script only when it is non-empty and the view is attached. The callback then gets
     * true only if the script evaluated to the JSON text true, so a script returning 1 or the
     * string "true" yields false. In every other case the callback gets false synchronously.
     */
    public void goBackScript(BackScriptBridge.ResultCallback callback, String backKeyScript) {
        if(webView != null) {
            Logger.debug(logTag, "goBackScript backKeyScript = " + backKeyScript);
            if (!TextUtils.isEmpty(backKeyScript)) {
                boolean isAttachedToWindow = webView.isAttachedToWindow();
                Logger.debug(logTag, "goBackScript isAttached = " + isAttachedToWindow);
                if (isAttachedToWindow) {
                    webView.evaluateJavascript(backKeyScript, value -> {
                        Logger.debug(logTag, "goBackScript backKeyScript value = " + value);
                        if (callback != null) {
                            if ("true".equals(value)) {
                                callback.onResultCallback(true);
                            } else {
                                callback.onResultCallback(false);
                            }
                        }
                    });

                    return;
                }
            }
        }

        callback.onResultCallback(false);
    }


    @Override
    public void initSyncCookieWebView(WebView webView) {
        if(!webViewActive && webView != null) {
            this.webView = webView;
        }
    }

    @Override
    public void setEnableHistoryBack(boolean enableHistoryBack) {
        this.historyBackEnabled = enableHistoryBack;
    }

    public interface BackKeyScriptProvider {
        String getWebBackKeyScript();
    }

    /**
     * With a script, the history step and the listener run only after the asynchronous script
     * result comes back false. Without one, they run immediately.
     */
    @Override
    public void setOnBackPressedListener(final BackPressedListener backPressedListener) {
        final String webBackKeyScript;
        Logger.debug(logTag, "backPressedListener Ver = " + Build.VERSION.SDK_INT);

        if (webView instanceof BackKeyScriptProvider) {
            webBackKeyScript = ((BackKeyScriptProvider) webView).getWebBackKeyScript();
        } else {
            webBackKeyScript = null;
        }

        Logger.debug(logTag, "backPressedListener script = " + webBackKeyScript);
        if(!TextUtils.isEmpty(webBackKeyScript)) {
            goBackScript((result) -> {
                Logger.debug(logTag, "backPressedListener result = " + result);
                if (!result && canGoBack()) {
                    backPressedListener.onBackPressedListener();
                }
            }, webBackKeyScript);
        } else {
            if (canGoBack()) {
                backPressedListener.onBackPressedListener();
            }
        }
    }

    @Override
    public void updateCurrentWebView(WebView webView, boolean isActive) {
        Logger.info(logTag, "updateCurrentWebView webView = " + webView);
        Logger.info(logTag, "updateCurrentWebView active = " + isActive);
        if(isActive) {
            webViewActive = true;
            this.webView = null;
            if(webView != null) {
                this.webView = webView;
            }
            Logger.debug(logTag, "setCurrentWebView = " + webView);
        } else {
            Logger.error(logTag, "removeCurrentWebView = " + webView);
            if (this.webView == webView) {
                this.webView = null;
            }
        }
    }
}
