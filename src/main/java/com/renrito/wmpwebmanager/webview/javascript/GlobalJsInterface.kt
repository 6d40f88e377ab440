/*
 * Exposes four @JavascriptInterface setters to page scripts. Three of them store their script with
 * putScript under fixed keys. setResultScript instead writes the script into the activity's result
 * as RESULT_OK, and only on a page that passes the domain check. The inherited activity events are
 * all forwarded to globalScriptManager, which owns the open, result and funnel handling.
 */
package com.renrito.wmpwebmanager.webview.javascript

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.log.Logger
import com.renrito.wmpwebmanager.webview.base.ActivityEventHandler

/**
 * The bridge every web view carries, as "WmpGlobalInterface". Pages register their scripts here:
 * the open script (handed to a page opened in a new activity and run there once it has loaded),
 * the result script (handed back to the opening page when this one closes), the default script
 * (run on the opening page when a child closes without a result) and the funnel script (run with
 * the app's funnel value whenever the page becomes active).
 */
class GlobalJsInterface(webView: WebView) : ScriptBridge(webView), ActivityEventHandler {

    /**
     * Runs the open, result and funnel scripts for this bridge.
     */
    val globalScriptManager: FunnelScriptInterface = FunnelScriptInterface(this)

    /**
     * The open script this page received from the page that opened its activity; null when there
     * was none.
     */
    var globalOpenScript: String? = (context as? Activity)?.intent?.getStringExtra("IntentOpenScriptKey")

    /**
     * Property initializers and this block run in declaration order, so globalScriptManager and
     * globalOpenScript are both set before initFunnelScript runs. Moving the block above them
     * would use a manager that hasn't been initialized.
     */
    init {
        globalScriptManager.initFunnelScript(webView)
    }

    override fun getJavaInterfaceName(): String = "WmpGlobalInterface"

    /**
     * The script to run on a page this one opens in a new activity.
     */
    @JavascriptInterface
    fun setOpenScript(script: String?) {
        Logger.i(TAG, "setOpenScript = $script")
        putScript("GlobalOpenScriptKey", script)
    }

    /**
     * Closing with a result: the script is handed back to the opening page, which runs it.
     */
    @JavascriptInterface
    fun setResultScript(script: String?) {
        Logger.i(TAG, "setResultScript = $script")
        // Without a valid domain nothing is set, and the activity's result stays as it was.
        if (!isValidWmpDomain()) {
            return
        }
        (context as? Activity)?.let {
            // The activity's launch intent is reused when present, so its extras travel back
            // together with the result script.
            val intent = it.intent ?: Intent()
            intent.putExtra("IntentResultScriptKey", script)
            it.setResult(Activity.RESULT_OK, intent)
        }
    }

    @JavascriptInterface
    fun setDefaultScript(script: String?) {
        Logger.i(TAG, "setDefaultScript = $script")
        putScript("GlobalDefaultScriptKey", script)
    }

    @JavascriptInterface
    fun setFunnelScript(script: String?) {
        Logger.i(TAG, "setFunnelScript = $script")
        putScript("GlobalFunnelScript", script)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        globalScriptManager.startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return globalScriptManager.onActivityResult_2(requestCode, resultCode, data)
    }

    override fun onActivityDestroyed(activity: Activity?) {
        globalScriptManager.onActivityDestroyed(activity)
    }
}
