/*
 * Gives attach helpers empty defaults for both activity events, so a subclass overrides only the
 * ones it needs.
 */
package com.renrito.wmpwebmanager.attach;

import android.app.Activity;
import android.content.Intent;

import com.renrito.wmpwebmanager.webview.base.ActivityEventHandler;

/**
 * Base of the helpers that attach a file to a page: they follow the hosting activity's results
 * and are told when it is destroyed.
 */
public abstract class BaseAttachManager implements ActivityEventHandler {

    /**
     * Nothing to release by default.
     */
    @Override
    public void onActivityDestroyed(Activity instance) {
    }

    /**
     * Does nothing by default, so a request here launches nothing unless a subclass overrides it.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
    }
}
