/*
 * Handles Firebase Cloud Messaging callbacks for the app. onMessageReceived logs the message
 * fields when logging is on, registers two notification channels on Android O and later, then
 * wraps the message in a WStyleNotification and passes it to PushManager.notify. Any exception on
 * that path is logged instead of leaving the callback. onNewToken forwards non-empty tokens to
 * PushManager.setToken, while the delete, sent and send-error callbacks only log.
 */
package com.renrito.wstyle.fcm

import android.app.NotificationManager
import android.os.Build
import app.crashlytics.CrashlyticsManager
import app.log.Logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renrito.pushmanager.PushManager
import com.renrito.wondershop.R

class WStyleFCMService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "Push"
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()

        Logger.d(TAG, "onDeletedMessages")

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The multi-line dump is built only when Logger.isEnabled, so the long string
        // concatenation is skipped when logging is off.
        if (Logger.isEnabled && remoteMessage != null) {
            Logger.d(
                TAG,
                "from[${remoteMessage.from}]\n" +
                    "to [${remoteMessage.to}]\n" +
                    "collapseKey [${remoteMessage.collapseKey}]\n" +
                    "messageId [${remoteMessage.messageId}]\n" +
                    "messageType [${remoteMessage.messageType}]\n" +
                    "notification [${remoteMessage.notification}]\n" +
                    "originalPriority [${remoteMessage.originalPriority}]\n" +
                    "priority [${remoteMessage.priority}]\n" +
                    "sentTime [${remoteMessage.sentTime}]\n" +
                    "ttl [${remoteMessage.ttl}]\n" +
                    "data [${remoteMessage.data}]\n"
            )
        }
    // A single try covers channel creation, building the notification and notify, so a failure in
    // any of these steps is logged and no notification is shown for that message.
    try {
        CrashlyticsManager.addTrace("*onMessageReceived")
        // Notify 전에 채널을 만들어 놓아야 한다.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both channels are registered on every message with default importance. Their ids
            // come from the same string resources that WStyleNotification picks for the
            // ADVERTISEMENT and INFORMATION allow_target values.
            PushManager.createNotificationChannel(
                this, getString(R.string.default_notification_id),
                "쇼핑/이벤트 소식 알림", NotificationManager.IMPORTANCE_DEFAULT
            )
            PushManager.createNotificationChannel(
                this, getString(R.string.notification_information_channel_id),
                "정보성 알림", NotificationManager.IMPORTANCE_DEFAULT
            )
        }
        // Parsing of the data payload happens inside the WStyleNotification constructor.
        val noti = WStyleNotification(this, remoteMessage)
        PushManager.notify(this, noti)
    } catch (e: Exception) {
        Logger.printStackTrace(e)
    }
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)

        Logger.d(TAG, "onMessageSent: [${msgId}]")
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Logger.d(TAG, "onNewToken [${token}]")
        CrashlyticsManager.addTrace("*onNewToken")

        // An empty token is ignored. A non-empty one goes to PushManager.setToken, and any
        // exception from it is logged.
        token.let {
            if (it.isNotEmpty()) {
                try {
                    PushManager.setToken(this, token)
                } catch (e: Exception) {
                    Logger.printStackTrace(e)
                }
            }
        }
    }

    override fun onSendError(msgId: String, exception: Exception) {
        super.onSendError(msgId, exception)

        Logger.d(TAG, "onSendError: [${msgId}] [${exception}]")
    }
}
