/*
 * Gives Java callers a static entry point that finds the GlobalJsInterface registered on a
 * WmpWebView and passes it the outgoing intent and request code.
 */
package com.renrito.wmpwebmanager.webview.javascript

import android.content.Intent
import android.webkit.WebView
import app.log.Logger
import com.renrito.wmpwebmanager.webview.WmpWebView

object IntentScriptHelper {

    @JvmStatic
    fun putIntentOpenScript(webView: WebView?, intent: Intent, requestCode: Int) {
        Logger.i("WmpGlobalInterface", "putActivityForOpenScript requestCode = $requestCode")
        val wmpWebView = webView as? WmpWebView
        // A view that is not a WmpWebView, or a missing or differently typed interface, makes this
        // a no-op.
        if (wmpWebView != null) {
            val globalJsInterface =
                wmpWebView.getBaseInterface("WmpGlobalInterface") as? GlobalJsInterface
            globalJsInterface?.startActivityForResult(intent, requestCode)
        }
    }

}
