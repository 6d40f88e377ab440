/*
 * Base state of every script bridge: the web view, a map of page-registered script names, and the
 * call-text builder that subclasses use alongside their own isValidWmpDomain check.
 */
package com.renrito.wmpwebmanager.webview.javascript

import android.webkit.WebView

/**
 * What every script bridge holds: its web view and the page's named scripts (method name to the
 * script the page registered for it). Scripts run only while the loaded page passes the domain
 * check.
 */
abstract class ScriptWebViewBase(val webView: WebView) {

    val scriptNameMap: HashMap<String, String?> = HashMap()

    /**
     * The script call text: the script itself when it already ends in "()", otherwise the script
     * with the arguments, strings quoted, e.g. "f" with "a" and 1 gives f('a',1).
     */
    fun createScriptString(scriptKey: String, vararg args: Any?): String {
        // Example: "init()" is returned untouched even when arguments are given. "f" with no
        // arguments gives f(), a null argument is written as null, and it's becomes 'it\'s'.
        if (scriptKey.endsWith("()")) {
            return scriptKey
        }
        return args.joinToString(",", "$scriptKey(", ")") {
            if (it is String) "'" + it.replace("\\", "\\\\").replace("'", "\\'") + "'" else it.toString()
        }
    }

    abstract fun isValidWmpDomain(): Boolean
}
