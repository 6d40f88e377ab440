/*
 * Reacts only to onActivityStarted. It gives TopActivityTracker the started activity's class name
 * and starts a Branch session for that activity only when the tracker returns true. The other
 * callbacks are empty implementations the interface requires.
 */
package lib.shared.wstyle.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.branch.BranchManager
import app.branch.TopActivityTracker

/**
 * Starts a Branch session when the app comes to the front: on its first activity, and again
 * whenever it returns from the background to the activity it left, so referral links that
 * opened the app are read each time.
 */
class ReferrerActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        // Only the class name is passed, so two instances of one activity class look the same to
        // the tracker.
        if (TopActivityTracker.getInstance().updateTopActivity(activity.javaClass.name)) {
            BranchManager.getInstance().initSession(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
