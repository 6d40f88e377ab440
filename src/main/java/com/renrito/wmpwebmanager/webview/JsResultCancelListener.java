/*
 * Holds one JsResult and ends it when the script dialog it is attached to is dismissed.
 */
package com.renrito.wmpwebmanager.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Settles a script dialog's result when the dialog goes away: a result already answered by a
 * button stays as it is, any other dismissal counts as cancel, so the page's script never waits.
 */
final class JsResultCancelListener implements DialogInterface.OnDismissListener {
    private final JsResult jsResult;

    JsResultCancelListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A listener built without a result still dismisses without error.
        if (jsResult != null) {
            jsResult.cancel();
        }
    }
}
