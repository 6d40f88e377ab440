/*
 * Provides one shared ValueCallback that only logs the result of a script run by ScriptBridge,
 * used when a caller passes no callback.
 */
package com.renrito.wmpwebmanager.webview.javascript;

import android.webkit.ValueCallback;

import app.log.Logger;

public final class CallScriptCallback implements ValueCallback {
    public static final CallScriptCallback instance;

    static {
        instance = new CallScriptCallback();
    }

    private CallScriptCallback() {
    }

    @Override  // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        Logger.debug(ScriptBridge.TAG, "callScript callback value = " + value);
    }
}
