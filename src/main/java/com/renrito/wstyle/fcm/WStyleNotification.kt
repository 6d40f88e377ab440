/*
 * Turns an FCM RemoteMessage's data map into a NotificationModel and hands it to BaseNotification.
 * The init block copies the known keys into pushData, parsing each typed field in its own try, so
 * one malformed value leaves only that field unset before setPushData is called. isValid accepts
 * the result only when allow_target was parsed and the model is not empty. createPendingIntent
 * packs the same fields into an intent for AppDeepLinkReceiver with a doEvent deep-link URI. A
 * null message leaves pushData at its defaults.
 */
package com.renrito.wstyle.fcm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.log.Logger
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.renrito.network.common.utils.GsonUtils
import com.renrito.pushmanager.BaseNotification
import com.renrito.pushmanager.model.NotificationModel
import com.renrito.wmpwebmanager.deeplink.app.AppDeepLinkReceiver
import com.renrito.wondershop.R

internal class WStyleNotification(private val context: Context, private val remoteMessage: RemoteMessage?) : BaseNotification(context) {

    companion object {
        const val TAG = "Push"
        const val TYPE_PUSH = "TypePush"
        const val ALLOW_TARGET = "AllowTarget"
    }

    /**
     * pushData is created before init runs and is later read by isValid and createPendingIntent,
     * so those methods see default values when remoteMessage was null.
     */
    val pushData: NotificationModel = NotificationModel()

    init {
        if(remoteMessage != null) {
            pushData.id = remoteMessage.messageId

            val map = remoteMessage.data
            // Icons and the icon colour are set for every non-null message, whatever its payload.
            pushData.smallIconResId = R.drawable.ws_notification_small_icon
            pushData.largeIconResId = R.drawable.ws_notifcation_icon
            pushData.iconBackgroundColor = context.resources.getColor(R.color.notification_default_icon_color)

            // Each key is copied only when present, so an absent key keeps the model's default.
            if(map.containsKey("title")) pushData.data.title = map["title"] as String?
            if(map.containsKey("content")) pushData.data.content = map["content"] as String?
            if(map.containsKey("img_addr")) pushData.data.imgUrl = map["img_addr"] as String?
            if(map.containsKey("receive_key")) {
                // receive_key holds JSON text that Gson decodes into ReceivedKey. Malformed text
                // is logged, and receivedKey keeps its default.
                try {
                    pushData.data.receivedKey =
                        Gson().fromJson(map["receive_key"] as String?, NotificationModel.NotificationData.ReceivedKey::class.java)
                } catch (e: Exception) {
                    Logger.printStackTrace(e)
                } catch (e: IncompatibleClassChangeError) {
                    Logger.printStackTrace(e)
                }
            }
            if (map.containsKey("channel_id")) {
                try {
                    // toLongOrNull gives null instead of throwing, e.g. "42" becomes 42 and "12a"
                    // becomes null.
                    pushData.data.channelId = (map["channel_id"] as String?)?.toLongOrNull()
                } catch (e: Exception) {
                    Logger.printStackTrace(e)
                }
            }
            if (map.containsKey("allow_target")) {
                val allowTarget = map["allow_target"] as String?
                allowTarget?.let {
                    try {
                        // A non-numeric value such as "abc" makes toInt throw before the
                        // assignment. The exception is caught below and allowTarget stays
                        // unassigned.
                        pushData.data.allowTarget = it.toInt()
                        // A number that matches none of the three AllowTarget values leaves
                        // notificationChannelId unchanged.
                        when (pushData.data.allowTarget) {
                            NotificationModel.AllowTarget.ADVERTISEMENT.value() -> {
                                pushData.notificationChannelId = context.getString(R.string.default_notification_id)
                            }
                            NotificationModel.AllowTarget.INFORMATION.value() -> {
                                pushData.notificationChannelId = context.getString(R.string.notification_information_channel_id)
                            }
                            NotificationModel.AllowTarget.WMP_TALK.value() -> {
                                pushData.notificationChannelId =
                                    context.getString(R.string.notification_wmp_talk_channel_id)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.printStackTrace(e)
                    }
                }
            }
            if (map.containsKey("timestamp")) {
                val timestamp = map["timestamp"] as String?
                if(timestamp != null) {
                    try {
                        // toLong throws on non-numeric text, which is logged, and timeStamp is
                        // left as it was.
                        pushData.data.timeStamp = timestamp.toLong()
                    } catch (e: Exception) {
                        Logger.printStackTrace(e)
                    }
                }
            }
            if(remoteMessage.data.containsKey("json")) {
                try {
                    // Only the "link" member of the parsed json payload is kept, stored as the
                    // returned element's toString() text. If link is absent, json.link is not
                    // changed.
                    val json = GsonUtils.getJsonObject(GsonUtils.parseJsonWithException(map["json"] as String?), "link")
                    if (json != null) pushData.data.json.link = json.toString()
                } catch (e: Exception) {
                    Logger.printStackTrace(e)
                } catch (e: IncompatibleClassChangeError) {
                    Logger.printStackTrace(e)
                }
            }
            if(remoteMessage.data.containsKey("utm")) pushData.data.utm = map["utm"] as String?

            try {
                // Errors while handing the model to the base class are logged, so the constructor
                // still completes.
                setPushData(pushData)
            } catch (e: Exception) {
                Logger.printStackTrace(e)
            } catch (e: IncompatibleClassChangeError) {
                Logger.printStackTrace(e)
            }
        }
    }

    override fun isValid(): Boolean {
        Logger.d(TAG, "isValid() [$pushData]")
        // A message without a parsed allow_target is rejected regardless of its title or content.
        return if (pushData.data.allowTarget == null) {
            Logger.e(TAG, "isValid() allowTarget is null")
            false
        } else {
            val empty = pushData.isEmpty
            Logger.d(TAG, "isValid() empty [$empty]")
            !empty
        }
    }

    override fun createPendingIntent(): PendingIntent {
        val intent =  Intent(context, AppDeepLinkReceiver::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP

        // Nullable fields such as utm and channelId are put as extras even when null.
        intent.putExtra("timestamp", pushData.data.timeStamp)
        intent.putExtra("utm", pushData.data.utm)
        pushData.data.receivedKey?.let { key ->
            try {
                // receivedKey is serialised back to JSON so that it travels in the intent as a
                // string.
                intent.putExtra("receive_key", Gson().toJson(key))
            } catch (e: Exception) {
                Logger.printStackTrace(e)
            } catch (e: IncompatibleClassChangeError) {
                Logger.printStackTrace(e)
            }
        }
        intent.putExtra("channel_id", pushData.data.channelId)
        intent.putExtra(TYPE_PUSH, true)
        intent.putExtra(ALLOW_TARGET, pushData.data.allowTarget)
        intent.data = Uri.Builder()
            .scheme(context.getString(R.string.main_scheme))
            .authority("doEvent")
            .appendQueryParameter("renrito_json_action", pushData.data.json.link)
            .build()

        // Request code 0 with FLAG_UPDATE_CURRENT means two notifications whose intents differ
        // only in extras share one PendingIntent, and the later call replaces the extras.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
