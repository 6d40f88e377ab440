/*
 * Process-wide singleton that tracks activities in a bounded list of ten, so registering an
 * eleventh finishes the oldest through ActivityFinisher. register and unregister both skip null
 * activities and classes listed by setExcludeActivity. The list is created only on the first
 * register that passes these checks.
 */
package com.renrito.wmpwebmanager.activitystack;

import android.app.Activity;

import app.log.Logger;

import java.util.LinkedList;

public class ActivityRegistry {
    private static final ActivityRegistry INSTANCE = new ActivityRegistry();
    private BoundedActivityList activityStack;
    private Class[] excludedActivities;

    /**
     * Matches by exact class, so a subclass of an excluded class is still registered; a null
     * exclusion array excludes nothing.
     */
    private boolean isRegistrable(Activity activity) {
        if (this.excludedActivities == null) {
            return true;
        }
        int i = 0;
        while (true) {
            Class[] clsArr = this.excludedActivities;
            if (i >= clsArr.length) {
                return true;
            }
            if (activity.getClass() == clsArr[i]) {
                return false;
            }
            i++;
        }
    }

    public static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    private ActivityRegistry() {
    }

    public void register(Activity activity) {
        if (activity != null && isRegistrable(activity)) {
            if (this.activityStack == null) {
                this.activityStack = new BoundedActivityList(10, ActivityFinisher.INSTANCE);
            }
            this.activityStack.add(activity);
            Logger.d("TAG_APP_INITIALIZE", "Activity Stack List Size(register) = " + this.activityStack.size());
        }
    }

    public void unregister(Activity activity) {
        LinkedList linkedList;
        if (activity != null && isRegistrable(activity) && (linkedList = this.activityStack) != null) {
            // Removal uses equals; an activity that add already evicted is simply not found.
            linkedList.remove(activity);
            Logger.d("TAG_APP_INITIALIZE", "Activity Stack List Size(unregister) = " + this.activityStack.size());
        }
    }

    /**
     * Keeps the caller's array itself, so later changes to it alter both the register and
     * unregister checks.
     */
    public void setExcludeActivity(Class[] clsArr) {
        this.excludedActivities = clsArr;
    }
}
