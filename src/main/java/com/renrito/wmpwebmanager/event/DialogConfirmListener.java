/*
 * On confirm, clears the owner's dialog reference so a later denial can show a new dialog, then
 * forwards the click to the wrapped listener when one was given.
 */
package com.renrito.wmpwebmanager.event;

import android.view.View;

class DialogConfirmListener implements View.OnClickListener {

    final PermissionRequester owner;
    final View.OnClickListener listener;

    DialogConfirmListener(PermissionRequester owner, View.OnClickListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        owner.dialog = null;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
