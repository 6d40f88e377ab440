/*
 * A Runnable that shows a short toast centred on screen, so callers can post it to a thread with a
 * Looper, such as the main thread.
 */
package com.renrito.wmpwebmanager.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;

    public ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
