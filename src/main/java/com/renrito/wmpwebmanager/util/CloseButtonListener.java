/*
 * A click listener that closes the screen its context belongs to.
 */
package com.renrito.wmpwebmanager.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.renrito.wmpwebmanager.BaseActivity;

public final class CloseButtonListener implements View.OnClickListener {
    public final Context context;

    public CloseButtonListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // BaseActivity is tested before the general Activity case, so its own back-press handling
        // runs instead of a bare finish. Any other context makes the click do nothing.
        if (context instanceof BaseActivity) {
            ((BaseActivity)context).onBackPressed();
        } else if (context instanceof Activity) {
            ((Activity)context).finish();
        }
    }
}
