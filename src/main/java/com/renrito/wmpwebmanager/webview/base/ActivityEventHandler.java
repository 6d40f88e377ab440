/*
 * Contract for objects that follow the hosting activity. Only startActivityForResult must be
 * implemented; the destroy and result hooks default to doing nothing and reporting the result as
 * not consumed.
 */
package com.renrito.wmpwebmanager.webview.base;

import android.app.Activity;
import android.content.Intent;

/**
 * Activity events a web view passes on to its clients and script bridges. A handler is told before
 * the host starts an activity for a result (so it can add extras), gets the results (and answers
 * true when it consumed one) and is told when the activity is destroyed.
 */
public interface ActivityEventHandler {

    default void onActivityDestroyed(Activity activity) {
    }

    void startActivityForResult(Intent intent, int requestCode);

    /**
     * False by default, so a handler that doesn't override this leaves the result to the others.
     */
    default boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
