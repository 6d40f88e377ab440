/*
 * Stores a script name under a method key in a bridge's script map, as a Runnable that
 * ScriptBridge.putScript posts to the web view's queue. The domain check runs when the task
 * executes, not when it is posted. If the page loaded by then is not on an accepted domain, the
 * entry is dropped.
 */
package com.renrito.wmpwebmanager.webview.javascript;

import app.log.Logger;

public final class PutScriptTask implements Runnable {
    public final ScriptBridge host;
    public final String methodName;
    public final String value;

    public PutScriptTask(ScriptBridge host, String methodName, String value) {
        this.host = host;
        this.methodName = methodName;
        this.value = value;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        ScriptBridge bridge = this.host;
        String methodName = this.methodName;
        String value = this.value;
        if(bridge.isValidWmpDomain()) {
            Logger.debug(ScriptBridge.TAG, "putScript methodName = " + methodName);
            bridge.getScriptNameMap().put(methodName, value);
        }
    }
}
