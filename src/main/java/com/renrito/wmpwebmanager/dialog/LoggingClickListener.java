/*
 * Wraps a click listener so that a non-empty button label is sent to LogManager under a fixed code
 * before the wrapped listener runs.
 */
package com.renrito.wmpwebmanager.dialog;

import android.text.TextUtils;
import android.view.View;

import com.renrito.wmpwebmanager.log.LogManager;

public class LoggingClickListener implements View.OnClickListener {

    private View.OnClickListener listener;
    private CharSequence text = "";


    public LoggingClickListener(CharSequence text, View.OnClickListener listener) {
        super();
        this.text = text;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(text)) {
            // The request is logged before delegation, so it is sent even if the wrapped listener
            // throws. A null or empty label skips it.
            LogManager.getInstance().requestLog(text.toString(), "L-171017-0004");
        }

        // A null listener still lets the log request go out.
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
