/*
 * Declares a contract for a host that owns a WebView, with default methods that ask the page's
 * script whether its pull-to-refresh hooks exist and tell the page to set up pull-to-refresh. Each
 * query registers a one-shot listener on the WebPageScriptBridge stored as a tag on the WebView.
 * It then runs a script that passes an inline function's 1 or 0 result to receiveString on the
 * exposed object. The implementer supplies the WebView, the AtomicBoolean flag and the timeout
 * handling.
 */
package renrito.com.wondershoplib.callback

import android.webkit.WebView
import java.util.concurrent.atomic.AtomicBoolean
import renrito.com.wondershoplib.ViewIds
import renrito.com.wondershoplib.consts.JavascriptConsts
import renrito.com.wondershoplib.utils.runScript

interface PullToRefresh {

    /**
     * When this is null, every default method returns without running any script or calling the
     * callback.
     */
    val refreshableWebView: WebView?

    val mIsPullToRefreshing: AtomicBoolean

    fun setPullToRefresh() {
        val webView = refreshableWebView
        if (webView != null) {
            // Unlike the two queries, this registers no listener and waits for no reply.
            runScript(webView, "window.__WonderShopping.Environment.setPullToRefresh()")
        }
    }

    fun enablePullToRefresh(callback: Callback<Boolean>) {
        val webView = refreshableWebView

        if (webView != null) {
            // The WebView must already carry a WebPageScriptBridge under this tag, or the cast
            // throws.
            val bridge = webView.getTag(ViewIds.webViewScriptBridge) as WebPageScriptBridge
            // 페이지 스크립트가 "1" 을 돌려주면 true 로 callback 호출
            bridge.addScriptListener(object : WebPageScriptBridge.ScriptListenerAdapter() {
                override fun onReceiveValue(returnValue: String) {
                    // Removing the listener first keeps it one-shot, so later values reaching the
                    // bridge do not fire this callback again.
                    bridge.removeScriptListener(this)
                    if ("1" == returnValue) {
                        callback.run(true)
                    } else {
                        callback.run(false)
                    }
                }
            })

            // The function returns 1 only when __WonderShopping, its Environment and
            // enablePullToRefresh all exist. For example, Environment without enablePullToRefresh
            // gives 0, and so callback(false).
            val exposedScript = "function() { if (window.__WonderShopping) {" +
                    " if (window.__WonderShopping.Environment && window.__WonderShopping.Environment.enablePullToRefresh) {" +
                    "  return 1; " +
                    " }   " +
                    "}  " +
                    "return 0; }()"

            // The listener is attached above, before this runs, so it is in place for the reply.
            runScript(webView, String.format("javascript:window.%s.%s(%s);",
                            JavascriptConsts.JAVASCRIPT_EXPOSE_NAME_FOR_WS,
                            "receiveString",
                            exposedScript))
        }
    }

    /**
     * Works like enablePullToRefresh, but the script checks for isActivePullToRefresh.
     */
    fun isActivePullToRefresh(callback: Callback<Boolean>) {
        val webView = refreshableWebView

        if (webView != null) {
            val bridge = webView.getTag(ViewIds.webViewScriptBridge) as WebPageScriptBridge
            // 페이지 스크립트가 "1" 을 돌려주면 true 로 callback 호출
            bridge.addScriptListener(object : WebPageScriptBridge.ScriptListenerAdapter() {
                override fun onReceiveValue(returnValue: String) {
                    bridge.removeScriptListener(this)
                    if ("1" == returnValue) {
                        callback.run(true)
                    } else {
                        callback.run(false)
                    }
                }
            })

            val exposedScript = "function() { if (window.__WonderShopping) {" +
                    " if (window.__WonderShopping.Environment && window.__WonderShopping.Environment.isActivePullToRefresh ) {" +
                    "  return 1; " +
                    " }   " +
                    "}  " +
                    "return 0; }()"

            runScript(webView, String.format("javascript:window.%s.%s(%s);",
                            JavascriptConsts.JAVASCRIPT_EXPOSE_NAME_FOR_WS,
                            "receiveString",
                            exposedScript))
        }
    }

    fun onTimeoutPullToRefresh()

    companion object {

        val PULL_TO_REFRESH_TIMEOUT: Long = 3_000
    }

}
