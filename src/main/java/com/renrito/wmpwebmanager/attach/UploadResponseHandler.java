/*
 * Turns the reply to one photo upload into an UploadListener callback for its PhotoUploadManager.
 * On success the raw response is escaped into a quoted script string and put into the owner's
 * script template. On failure an error dialog is shown and the listener gets a null bundle.
 */
package com.renrito.wmpwebmanager.attach;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.wmpwebmanager.StringResources;
import com.renrito.wmpwebmanager.dialog.WmpDialog;
import com.renrito.wmpwebmanager.util.AppUtils;

class UploadResponseHandler implements ApiWizard.IApiResponse {

    final PhotoUploadManager owner;

    UploadResponseHandler(PhotoUploadManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(final ApiSender sender) {

        // TextUtils.isEmpty skips null and empty templates, and replace swaps every ':data'.
        // Example: template cb(:data) and response {"ok":1} become cb('{\"ok\":1}'), and a null
        // response becomes the text 'null'.
        if(!TextUtils.isEmpty(this.owner.scriptData)) {
            this.owner.scriptData = this.owner.scriptData.replace(":data", toScriptString(String.valueOf(sender.getApiInfo().getResponse())));
        }

        Bundle data = new Bundle();
        data.putString(PhotoUploadManager.BUNDLE_KEY_SCRIPT, this.owner.scriptData);

        if (this.owner.listener != null) {
            this.owner.listener.onUploadFinished(data);
        }
    }

    private static String toScriptString(String value) {
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append("'").toString();
    }

    @Override
    public void onError(final ApiSender sender) {

        // A finishing activity gets neither a dialog nor a listener callback.
        if (((Activity) this.owner.context).isFinishing()) {
            return;
        }

        // The server's own message is tried first; the generic error popup appears only when no
        // dialog was shown, and its button resends the same sender.
        if (!PhotoUploadManager.showErrorPopup(this.owner.context, sender, null)) {

            WmpDialog dialog = AppUtils.createErrorPopup(this.owner.context, sender);
            dialog.setPositiveButton(this.owner.context.getResources().getString(StringResources.refresh), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ApiWizard.getIntance().volleyRequest(sender);
                }});

            if (!((Activity) this.owner.context).isFinishing()) {
                dialog.show();
            }
        }

        // A null bundle tells the listener the upload failed, whether or not a dialog appeared.
        if (this.owner.listener != null) {
            this.owner.listener.onUploadFinished(null);
        }
    }
}
