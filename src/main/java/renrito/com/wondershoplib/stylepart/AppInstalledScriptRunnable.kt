/*
 * Tells the page whether an app is installed, unless scope.fragment.isCloseFragment() returns
 * true, by checking the given package name through AppInstallHelper.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.WonderShopActivitiy
import renrito.com.wondershoplib.prefs.AppInstallHelper
import renrito.com.wondershoplib.prefs.ViewSizeUtils

class AppInstalledScriptRunnable(
        private val activity: WonderShopActivitiy,
        private val scope: WebViewSettingScope,
        private val packageName: String
) : Runnable {
    override fun run() {
        if (scope.fragment.isCloseFragment()) {
            return
        }
        val installed = AppInstallHelper.isAppInstalled(activity, packageName)
        // The Boolean is passed through toString() inside quotes, so the page receives the string
        // 'true' or 'false', not a JavaScript boolean.
        ViewSizeUtils.runScript(scope.webview, String.format("window.__WonderShopping.setAppInstalled('%s')", installed.toString()
        ))
    }
}
