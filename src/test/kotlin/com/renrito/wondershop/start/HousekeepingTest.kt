/*
 * Checks the app's activity housekeeping with Robolectric: restarting at the splash when the
 * process isn't initialised, the cap of ten tracked activities, and restarting after a long stop.
 * The shared AppEnvironment flag is set before each step, and the started-activity queue is
 * cleared before the step whose intent it reads.
 */
package com.renrito.wondershop.start

import android.app.Activity
import android.content.Intent
import com.renrito.wmpwebmanager.appenv.AppEnvironment
import com.renrito.wondershop.activity.WStyleHomeActivity
import com.renrito.wondershop.activity.WStyleSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An uninitialised process hands its activity to the splash; the registry keeps ten
 * activities; an app resumed after the five-hour idle limit restarts at the splash.
 */
@RunWith(RobolectricTestRunner::class)
class HousekeepingTest {

    @Test
    fun uninitialisedProcessRestartsAtTheSplash_andTheEleventhActivityFinishesTheOldest() {
        // Only creating the home is needed for it to hand over to the splash.
        AppEnvironment.getInstance().setInit(false)
        Robolectric.buildActivity(WStyleHomeActivity::class.java).create()
        val restart = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WStyleSplashActivity::class.java.name, restart.component!!.className)
        // Both flags together replace the whole task with the splash.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)

        AppEnvironment.getInstance().setInit(true)
        // Plain activities are enough, since the registry tracks every activity. The eleventh
        // created activity pushes out the first.
        val opened = (1..11).map { Robolectric.buildActivity(Activity::class.java).create().get() }
        // Only the oldest activity is finished; the second and the newest stay open.
        assertTrue(opened[0].isFinishing)
        assertFalse(opened[1].isFinishing)
        assertFalse(opened[10].isFinishing)

        // back after more than five hours away: the resumed activity restarts at the splash
        val away = Robolectric.buildActivity(Activity::class.java).create().start().resume().pause()
        // Clears older starts so that the next check reads only what the resume starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // Five hours is 18,000,000 ms, so subtracting 18,000,001 puts the last stop one
        // millisecond past the limit.
        AppEnvironment.getInstance().setLastStopTimeMillis(System.currentTimeMillis() - 18_000_001L)
        away.resume()
        assertEquals(WStyleSplashActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // The restart also clears the process's init flag.
        assertFalse(AppEnvironment.getInstance().isInit)
    }
}
