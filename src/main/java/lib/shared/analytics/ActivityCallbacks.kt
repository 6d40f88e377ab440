/*
 * Only start and stop are forwarded to the AnalyticsManager singleton for every activity. The
 * other callbacks are empty implementations the interface requires.
 */
package lib.shared.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import analytics.hit.AnalyticsManager

/**
 * Reports each activity's start and stop to Google Analytics, so its sessions follow the screens.
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Called for each activity started, including the same activity again after it returns from
     * the background.
     */
    override fun onActivityStarted(activity: Activity) {
        AnalyticsManager.getInstance().activityOnStart(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        AnalyticsManager.getInstance().activityOnStop(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
