/*
 * Provides one shared ValueCallback that logs the value returned by evaluateJavascript for scripts
 * run through ScriptBridge.doScript.
 */
package com.renrito.wmpwebmanager.webview.javascript;

import android.webkit.ValueCallback;

import app.support.text.outline.MessageBuilder;

public final class EvaluateScriptCallback implements ValueCallback {
    public static final EvaluateScriptCallback instance;

    static {
        instance = new EvaluateScriptCallback();
    }

    private EvaluateScriptCallback() {
    }

    @Override  // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        // The cast holds because WebView.evaluateJavascript delivers its result as a String.
        MessageBuilder.logConcat("evaluateJavascript value = ", (String)value, ScriptBridge.TAG);
    }
}
