/*
 * Reports to the page whether a shortcut with the given id exists, calling setShortcutExist on
 * window.__WonderShopping unless isCloseFragment() returns true.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.WonderShopActivitiy
import renrito.com.wondershoplib.prefs.ShortcutConstants
import renrito.com.wondershoplib.prefs.ViewSizeUtils

class ShortcutExistScriptRunnable(
        private val activity: WonderShopActivitiy,
        private val scope: WebViewSettingScope,
        private val shortcutId: String
) : Runnable {
    override fun run() {
        if (scope.fragment.isCloseFragment()) {
            return
        }
        // The check runs on every call, and the Boolean is quoted, so the page receives the string
        // 'true' or 'false'.
        ViewSizeUtils.runScript(scope.webview, String.format("window.__WonderShopping.setShortcutExist('%s')",
                ShortcutConstants.isShortcutExist(activity, shortcutId)
                        .toString()
        ))
    }
}
