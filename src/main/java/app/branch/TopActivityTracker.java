/*
 * Tracks activity names under a lock and reports whether a new name matches the previous name or
 * the first name ever recorded, which is never replaced.
 */
package app.branch;

import app.log.Logger;

public class TopActivityTracker {

    private static TopActivityTracker instance = null;
    private String topActivity = null;
    private String lastActivity = null;
    private Object lock = new Object();

    private TopActivityTracker() {
    }

    public static TopActivityTracker getInstance() {
        if (instance == null) {
            instance = new TopActivityTracker();
        }
        return instance;
    }

    public boolean updateTopActivity(String activityName) {
        if (activityName == null) return false;

        boolean isForegrounded = false;
        synchronized (lock) {
            if(topActivity == null) {
                topActivity = activityName;
                lastActivity = activityName;
            }
            // For example, calls with A, B, B and C return true, false, true and false. A later A
            // returns true because A is still the first name.
            isForegrounded = (lastActivity.equals(activityName) || topActivity.equals(activityName)) ? true : false;
            lastActivity = activityName;
        }

        Logger.i("BranchManager", ">>>>>>>>>> updateTopActivity(" + activityName + ") : isForegrounded: " + isForegrounded);
        return isForegrounded;
    }
}
