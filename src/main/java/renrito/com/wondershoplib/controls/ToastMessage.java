/*
 * Shows short toasts from the held context; each show call builds a new Toast, so no toast object
 * is kept between calls.
 */
package renrito.com.wondershoplib.controls;

import android.content.Context;
import android.widget.Toast;

/** A short message at the bottom of the screen. */
public class ToastMessage {
    private final Context context;

    public ToastMessage(Context context) {
        this.context = context;
    }

    public void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
