/*
 * Merges the activity-result and activity-lifecycle callback interfaces so that one listener
 * object can implement both.
 */
package com.renrito.wmpwebmanager.util;

import android.app.Application;
import android.preference.PreferenceManager;

public interface ActivityCallbacksListener extends PreferenceManager.OnActivityResultListener, Application.ActivityLifecycleCallbacks {}
