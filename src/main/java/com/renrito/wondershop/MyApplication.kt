/*
 * Sets up process-wide services once, in the Application's onCreate, on the main thread. The steps
 * run in a fixed sequence. First the instance is stored in gInstance and networking and the shared
 * web manager are initialized. Next, concrete analytics, custom-log, Branch and Facebook senders
 * and the navigation config go into static holders. Then the analytics SDK clients are initialized
 * and lifecycle callbacks are registered. Last come the environment info, install referrer, push
 * service code and recent-store data.
 */
package com.renrito.wondershop

import android.app.Activity
import com.renrito.net.ApiManager
import com.renrito.pushmanager.PushManager
import com.renrito.wmpwebmanager.ActivityLifecycleTracker
import com.renrito.wmpwebmanager.RenritoApplication
import com.renrito.wmpwebmanager.recent.RecentStoreDataManager
import com.renrito.wondershop.action.BranchDeepLinkHandler
import com.renrito.wondershop.activity.WStyleHomeActivity
import com.renrito.wondershop.activity.WStyleSplashActivity
import com.renrito.wondershop.navigation.NavGraphConfig
import com.renrito.wondershop.uicomponent.navigation.NavigatorHolder
import com.renrito.wondershop.wstyle.WStyleBranchHolder
import com.renrito.wondershop.wstyle.WStyleClHolder
import com.renrito.wondershop.wstyle.WStyleFbHolder
import com.renrito.wondershop.wstyle.WStyleGaHolder
import com.renrito.wondershop.preference.PopupFlag
import dagger.hilt.android.HiltAndroidApp
import lib.shared.analytics.ActivityCallbacks
import app.branch.BranchManager
import lib.shared.analytics.executor.AnalyticsExecutorHolder
import app.facebook.FacebookEvents
import analytics.hit.AnalyticsManager
import lib.shared.wstyle.tracking.branch.BranchSender
import lib.shared.wstyle.tracking.facebook.FacebookSender
import app.analytics.AnalyticsSender
import app.analytics.custom.CustomLogSenderImpl
import app.referrer.InstallReferrerManager
import lib.shared.wstyle.tracking.ReferrerActivityCallbacks

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    override fun onCreate() {
        super.onCreate()

        // This is set only after super.onCreate, so any read before that point sees null.
        gInstance = this
        PopupFlag.setAppContext(this)

        ApiManager.getInstance().initialize(this)
        RenritoApplication().initialize(this)

        // Each holder is a static slot that is read later through the holder, so assigning a value
        // here replaces the implementation for the whole process.
        WStyleGaHolder.wStyleGa = AnalyticsSender()
        WStyleClHolder.wStyleCl = CustomLogSenderImpl()
        WStyleBranchHolder.wStyleBranch = BranchSender()
        WStyleFbHolder.wStyleFb = (FacebookSender())
        NavigatorHolder.navigator = NavGraphConfig()

        AnalyticsManager.getInstance().init(this, "UA-XXXXXXXX-X")
        BranchManager.getInstance().init(this)
        AnalyticsExecutorHolder.setAnalyticsExecutor(BranchDeepLinkHandler())
        FacebookEvents.getInstance().init(this)

        registerActivityLifecycleCallbacks(ActivityCallbacks())
        registerActivityLifecycleCallbacks(ReferrerActivityCallbacks())

        // The exclusion list is empty; only the inclusion list below names activities.
        val excludedActivities = arrayOf<Class<out Activity?>>()

        // The home and splash activity classes are the two entries given to the tracker.
        val includedActivities: Array<Class<out Activity?>> = arrayOf(WStyleHomeActivity::class.java, WStyleSplashActivity::class.java)
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(includedActivities, excludedActivities))

        AppEnvironment.initEnvironmentInfo(this)

        InstallReferrerManager.init(this)

        PushManager.setServiceCode(PushManager.ServiceCode.WSTYLE)

        RecentStoreDataManager.getInstance().init(applicationContext)
    }

    companion object {
        /**
         * This is nullable because it stays null until onCreate runs; callers must handle the null
         * case.
         */
        var gInstance: MyApplication? = null
    }
}
