/*
 * Clearing the owner's dialog reference on cancel lets the requester build and show a new dialog
 * on its next denial.
 */
package com.renrito.wmpwebmanager.event;

import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final PermissionRequester owner;

    DialogCancelListener(PermissionRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog = null;
    }
}
