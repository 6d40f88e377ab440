/*
 * Implemented by whoever needs the outcome of a notification settings check.
 */
package com.renrito.wmpwebmanager.setup.notification;

/**
 * Told whether the app's notifications are turned on in the system settings.
 */
public interface NotificationCheckListener {
    void onNotificationChecked(boolean enabled);
}
