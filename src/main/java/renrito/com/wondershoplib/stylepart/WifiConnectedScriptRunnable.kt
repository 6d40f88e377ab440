/*
 * Tells the page whether Wi-Fi is connected via window.__WonderShopping.setWifiConnected, checking
 * NetworkUtils afresh on each run.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.WonderShopActivitiy
import renrito.com.wondershoplib.prefs.NetworkUtils
import renrito.com.wondershoplib.prefs.ViewSizeUtils

class WifiConnectedScriptRunnable(
        private val activity: WonderShopActivitiy,
        private val scope: WebViewSettingScope
) : Runnable {
    override fun run() {
        val connected = NetworkUtils.isWifiConnected(activity)
        // There is no closing check here, and the value goes unquoted as a JavaScript boolean,
        // e.g. setWifiConnected(true);.
        ViewSizeUtils.runScript(scope.webview,
                String.format("window.__WonderShopping.setWifiConnected(%s);", if (connected) "true" else "false"))
    }
}
