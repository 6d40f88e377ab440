/*
 * Shared singleton click listener for places that need a listener but no action; the private
 * constructor keeps INSTANCE as the only object.
 */
package com.renrito.wmpwebmanager.webview.command;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // only reads the client's static code; the click itself does nothing
        int code = CommandWebViewClient.NONE_CODE;
    }
}
