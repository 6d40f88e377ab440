/*
 * Application-wide activity lifecycle hook that keeps app-level state in step with the screens. On
 * create, it restarts the app through the AppBridge when AppEnvironment is not initialised, then
 * records a timestamp, registers the activity with ActivityRegistry and lets LoginAction see it.
 * Destroy undoes the registry and login steps. Pause and resume refresh the last-stop time, and
 * resume also triggers the restart when AppEnvironment reports initialize time. Every callback
 * except the Crashlytics trace on resume is skipped for activities whose class is in the exclusion
 * list.
 */
package com.renrito.wmpwebmanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renrito.wmpwebmanager.log.AppBridge;
import com.renrito.wmpwebmanager.activitystack.ActivityRegistry;
import com.renrito.wmpwebmanager.appenv.AppEnvironment;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.LoginAction;

import app.crashlytics.CrashlyticsManager;
import app.log.Logger;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Classes ignored by the tracking callbacks. This must be non-null, since isExcluded reads its
     * length on each call.
     */
    private final Class[] excludedActivities;

    /**
     * The two arrays serve different purposes: the first goes only to ActivityRegistry, while the
     * second gates this tracker's own callbacks.
     */
    public ActivityLifecycleTracker(Class[] registryExcludedActivities, Class[] excludedActivities) {
        this.excludedActivities = excludedActivities;
        ActivityRegistry.getInstance().setExcludeActivity(registryExcludedActivities);
    }

    private boolean isExcluded(Activity activity) {
        Class[] excluded = excludedActivities;
        int count = excluded.length;

        for(int index = 0; index < count; ++index) {
            Class clazz = excluded[index];
            // This is an exact class match, so a subclass of an excluded activity is still
            // tracked.
            if (activity.getClass() == clazz) {
                return true;
            }
        }

        return false;
    }

    private void handleAppRestart(Activity activity) {
        Logger.i("TAG_APP_INITIALIZE", "start check Activity = " + activity);
        AppBridge appActionExecute = AppSettings.getInstance().getAppActionExecute();
        Logger.i("TAG_APP_INITIALIZE", "appActionExecute = " + appActionExecute);
        // With no AppBridge configured, no restart happens and the activity carries on as is.
        if (appActionExecute != null) {
            appActionExecute.restartApp(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (!isExcluded(activity)) {
            Logger.d("TAG_APP_INITIALIZE", "onActivityCreated = " + activity);
            // At create time, initialize time is only logged; the restart for that state happens
            // in onActivityResumed.
            if (AppEnvironment.getInstance().isInitializeTime()) {
                Logger.d("TAG_APP_INITIALIZE", "Initialize Activity = " + activity);
            }

            Logger.d("TAG_APP_INITIALIZE", "is init = " + AppEnvironment.getInstance().isInit());
            if (!AppEnvironment.getInstance().isInit()) {
                this.handleAppRestart(activity);
            }

            AppEnvironment.getInstance().setLastStopTimeMillis(System.currentTimeMillis());
            ActivityRegistry.getInstance().register(activity);
            LoginAction.getInstance().checkUserActivityCreated(activity);
        }

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!this.isExcluded(activity)) {
            Logger.d("TAG_APP_INITIALIZE", "onActivityDestroyed = " + activity);
            ActivityRegistry.getInstance().unregister(activity);
            LoginAction.getInstance().checkUserActivityDestroyed(activity);
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!this.isExcluded(activity)) {
            AppEnvironment.getInstance().setLastStopTimeMillis(System.currentTimeMillis());
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The trace is recorded before the exclusion check, so excluded activities also leave a
        // trace.
        CrashlyticsManager.addTrace(activity.getClass().getSimpleName());
        if (!this.isExcluded(activity)) {
            Logger.d("TAG_APP_INITIALIZE", "onActivityResumed = " + activity);
            if (AppEnvironment.getInstance().isInitializeTime()) {
                this.handleAppRestart(activity);
            } else {
                AppEnvironment.getInstance().setLastStopTimeMillis(System.currentTimeMillis());
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
