/*
 * Asks ShortcutConstants to add the tour shortcut using the application context; it takes no page
 * input and runs no closing check.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.WonderShopActivitiy
import renrito.com.wondershoplib.prefs.ShortcutConstants

class CreateTourShortcutRunnable(private val activity: WonderShopActivitiy) : Runnable {
    override fun run() {
        ShortcutConstants.addTourShortcut(activity.applicationContext)
    }
}
