/*
 * Shows an alert with the given text and a single OK button on the held activity; the button has
 * no listener, so pressing it only closes the dialog.
 */
package renrito.com.wondershoplib.controls;

import android.app.Activity;
import android.app.AlertDialog;

/** A message the user confirms with OK. */
public class MessageDialog {
    private final Activity activity;

    public MessageDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String message) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
