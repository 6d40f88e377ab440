/*
 * One check shared by callers that must not touch a gone activity; a null activity counts as not
 * alive.
 */
package renrito.com.wondershoplib.prefs

import android.app.Activity

object ActivityHelper {
    /** True while the activity is neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }
}
