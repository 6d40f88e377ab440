/*
 * Opens the Play Store page for a package through AppInstallHelper.openAppInPlayStore, using the
 * activity given at construction.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.WonderShopActivitiy
import renrito.com.wondershoplib.prefs.AppInstallHelper
import renrito.com.wondershoplib.url.UrlChecker

class OpenPlayStoreRunnable(
        private val activity: WonderShopActivitiy,
        private val scope: WebViewSettingScope,
        private val packageName: String
): Runnable {
    override fun run() {
        if (scope.fragment.isCloseFragment()) {
            return
        }
        // Both checks must pass: isCloseFragment() returns false and the current URL satisfies
        // UrlChecker.isSupportJavascript; failing either leaves nothing opened.
        if (UrlChecker.isSupportJavascript(scope.webview.url)) {
            AppInstallHelper.openAppInPlayStore(activity, packageName)
        }
    }
}
