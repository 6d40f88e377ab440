/*
 * Adapts a Handler callback so that any delivered message clears the pending flag on
 * WebCommandHandler. Returning false lets the Handler also run its own handleMessage.
 */
package com.renrito.wmpwebmanager.webview.command;

import android.os.Handler;
import android.os.Message;

public final class MessageForwarder implements Handler.Callback {
    public final WebCommandHandler target;

    public MessageForwarder(WebCommandHandler target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        this.target.clearPending(message);
        return false;
    }
}
