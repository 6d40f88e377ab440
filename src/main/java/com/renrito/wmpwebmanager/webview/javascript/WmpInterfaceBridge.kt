package com.renrito.wmpwebmanager.webview.javascript

import android.webkit.WebView
import com.renrito.wmpwebmanager.webview.base.BackScriptBridge

/**
 * The "WmpWebviewInterface" bridge of a web tab: the page sets the script the back key runs and
 * turns multiple windows on or off.
 */
class WmpInterfaceBridge(webView: WebView) : BackScriptBridge(webView)
