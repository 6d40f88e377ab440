/*
 * A subclass calls setPushData before build, since build reads pushModel and falls back to an
 * empty NotificationModel when none was set. pushModel has a private setter, so only setPushData
 * can change it, while PushManager reads it to decide whether and how to post.
 */
package com.renrito.pushmanager

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.renrito.pushmanager.model.NotificationModel

/**
 * A push to show: the subclass parses the message into a NotificationModel, hands it over with
 * [setPushData], says whether it can be shown and what a tap opens. PushManager.notify posts it.
 */
abstract class BaseNotification(private val context: Context) {

    var pushModel: NotificationModel? = null
        private set

    protected fun setPushData(model: NotificationModel) {
        pushModel = model
    }

    /** False for a push that must not be shown. */
    abstract fun isValid(): Boolean

    /** What a tap on the notification opens. */
    abstract fun createPendingIntent(): PendingIntent

    /**
     * The notification on the model's channel: icons, title, text (expandable), tap intent; the
     * image address is kept in the extras so NotificationUpdateJobService can add the picture.
     */
    fun build(): Notification {
        val model = pushModel ?: NotificationModel()
        // A null channel id becomes an empty string, because the builder takes a non-null id.
        val builder = NotificationCompat.Builder(context, model.notificationChannelId ?: "")
            .setSmallIcon(model.smallIconResId)
            .setColor(model.iconBackgroundColor)
            .setContentTitle(model.data.title)
            .setContentText(model.data.content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(model.data.content))
            .setContentIntent(createPendingIntent())
            .setAutoCancel(true)
        // 0 means no large icon; if decodeResource returns null, the large icon is simply left
        // out.
        if (model.largeIconResId != 0) {
            BitmapFactory.decodeResource(context.resources, model.largeIconResId)?.let { builder.setLargeIcon(it) }
        }
        // Only a positive time stamp replaces the builder's default time and is shown.
        if (model.data.timeStamp > 0) {
            builder.setWhen(model.data.timeStamp).setShowWhen(true)
        }
        val imgUrl = model.data.imgUrl
        if (!imgUrl.isNullOrEmpty()) {
            builder.extras.putString(NotificationUpdateJobService.BUNDLE_PUSH_IMAGE_URL, imgUrl)
        }
        return builder.build()
    }
}
