/*
 * A Runnable that shows a short toast centred on screen, with its message text aligned by a
 * gravity the caller supplies.
 */
package com.renrito.wmpwebmanager.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastIntRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final int gravity;

    public ToastIntRunnable(Context context, String message, int gravity) {
        this.context = context;
        this.message = message;
        this.gravity = gravity;
    }

    @Override
    public final void run() {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // getView can be null, as for text toasts on newer Android versions. In that case the text
        // alignment is skipped and only the toast position applies.
        TextView v = toast.getView() != null
                ? (TextView)toast.getView().findViewById(android.R.id.message) : null;
        if (v != null) {
            v.setGravity(gravity);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
