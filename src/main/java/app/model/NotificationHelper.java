/*
 * Posts each logged line as its own notification on one channel, which the constructor creates and
 * every send reuses. The name serves as both channel id and notification tag. A counter in each
 * instance gives every post a new id, so no post replaces an earlier one.
 */
package app.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Debug log shown as notifications on one channel named after the logger; each send posts a new
 * notification with the tag as title and the text as body.
 */
public class NotificationHelper {
    private final String channelId;
    private final boolean alert;
    /**
     * Starts at 0 in every instance, so two helpers with the same name reuse the same tag and id
     * pairs and overwrite each other's notifications.
     */
    private int notificationId = 0;

    /**
     * @param alert false posts the notifications silently
     */
    public NotificationHelper(Context context, String name, boolean alert) {
        this.channelId = name;
        this.alert = alert;
        // Channels exist only from API 26 on. A channel keeps the importance it was first created
        // with, so a later helper with the same name but another alert value cannot change it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, name,
                        alert ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    public void send(Context context, String tag, String text) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(tag)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setOnlyAlertOnce(!alert)
                .setSilent(!alert);
        manager.notify(channelId, notificationId++, builder.build());
    }
}
