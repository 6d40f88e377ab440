/*
 * Runs one queued script call: looks up the script by method name in the host's scriptNameMap,
 * builds the call string with the given arguments and evaluates it in the host's web view. An
 * unknown name, a failed domain check or a detached web view skips evaluation, and the callback is
 * then never invoked.
 */
package com.renrito.wmpwebmanager.webview.javascript

import android.webkit.ValueCallback
import app.log.Logger

internal class ScriptCallTask(
    private val host: ScriptWebViewBase,
    private val methodName: String,
    private val scriptArgs: Array<Any>,
    private val callback: ValueCallback<String>?
) : Runnable {
    override fun run() {
        Logger.i(ScriptBridge.TAG, "callScript methodName = $methodName")
        Logger.d(ScriptBridge.TAG, "callScript scriptList = ${scriptArgs.contentToString()}")
        val script = host.scriptNameMap[methodName]
        Logger.d(ScriptBridge.TAG, "callScript script = $script")
        if (script != null) {
            // The arguments are spread into createScriptString's vararg, and the string is built
            // before the domain check.
            val scriptString = host.createScriptString(scriptKey = script, args = *scriptArgs)
            if (host.isValidWmpDomain()) {
                try {
                    Logger.d(ScriptBridge.TAG, "callScript script = $scriptString")

                    // WebView 가 Window 에 Attach 되었을 때만 호출한다.
                    if (host.webView.isAttachedToWindow) {
                        // evaluateJavascript must run on the UI thread, so this Runnable has to be
                        // executed there.
                        host.webView.evaluateJavascript(scriptString, callback)
                    }
                } catch (exception: Exception) {
                    Logger.printStackTrace(exception)
                }
            }
        }
    }
}
