/*
 * Adds an Activity extension that delegates its liveness check to ActivityHelper.isAlive.
 */
package renrito.com.wondershoplib.activityutil

import android.app.Activity
import renrito.com.wondershoplib.prefs.ActivityHelper

fun Activity.isAlive(): Boolean {
    return ActivityHelper.isAlive(this)
}
