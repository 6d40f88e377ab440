/*
 * Adds nothing to ScriptBridge but the interface name WmpInterfaceC.
 */
package com.renrito.wmpwebmanager.webview.javascript

import android.webkit.WebView

/**
 * A domain-checked script bridge of a web tab: the app calls the scripts the page registered
 * with it only while a shop page is loaded.
 */
class BridgeInterfaceC(webView: WebView) : ScriptBridge(webView) {

    override fun getJavaInterfaceName(): String = "WmpInterfaceC"
}
