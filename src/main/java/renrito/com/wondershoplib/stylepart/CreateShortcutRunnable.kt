/*
 * Adds a shortcut for the given URL through ShortcutConstants.addShortcut, passing the title, id
 * and description unchanged.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.DrawableIds
import renrito.com.wondershoplib.WonderShopActivitiy
import renrito.com.wondershoplib.prefs.ShortcutConstants

class CreateShortcutRunnable(
        private val activity: WonderShopActivitiy,
        private val title: String,
        private val url: String,
        private val shortcutId: String,
        private val description: String
) : Runnable {
    override fun run() {
        // The application context is passed rather than the activity, and the icon is always
        // DrawableIds.ws_appicon whatever the page supplies.
        ShortcutConstants.addShortcut(
                activity.applicationContext,
                title, url,
                shortcutId,
                description,
                DrawableIds.ws_appicon
        )
    }
}
