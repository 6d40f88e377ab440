/*
 * A Runnable that shows a centred toast for a duration the caller chooses.
 */
package com.renrito.wmpwebmanager.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastWithDurationRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final int duration;

    public ToastWithDurationRunnable(Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // duration goes straight to Toast.makeText, so it is expected to be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
