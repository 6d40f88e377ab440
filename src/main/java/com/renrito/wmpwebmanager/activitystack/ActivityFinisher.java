/*
 * Shared stateless removal callback that finishes an evicted object when it is an Activity not
 * already finishing; anything else, including null, is ignored.
 */
package com.renrito.wmpwebmanager.activitystack;

import android.app.Activity;

public final class ActivityFinisher implements BoundedActivityList.OnRemoveListener {
    public static final ActivityFinisher INSTANCE = new ActivityFinisher();

    private ActivityFinisher() {
    }

    @Override
    public final void onRemove(Object object) {
        if (object instanceof Activity) {
            Activity activity = (Activity) object;
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
