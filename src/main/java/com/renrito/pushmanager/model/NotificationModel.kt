/*
 * Carries one push through the app. The top-level fields say how the push is posted: the message
 * id, two icon resource ids, a background colour and a channel id. NotificationData holds what the
 * server sent. The data object and its Json link holder are created with the model and held in
 * vals, so they are never null and their fields are filled in place. ReceivedKey maps two
 * snake-case JSON keys onto its fields through Gson's SerializedName. AllowTarget turns the
 * server's number back into a constant.
 */
package com.renrito.pushmanager.model

import com.google.gson.annotations.SerializedName

/**
 * One push as the app shows it: the icons and channel it is posted with, and the data the server
 * sent (title, text, image, link, receive key, allow target …).
 */
class NotificationModel {
    /** The FCM message id. */
    var id: String? = null
    /**
     * All three start at 0, and nothing in this class checks or resolves them.
     */
    var smallIconResId: Int = 0
    var largeIconResId: Int = 0
    var iconBackgroundColor: Int = 0
    /** The channel the notification is posted on; set from the allow target. */
    var notificationChannelId: String? = null
    val data: NotificationData = NotificationData()

    /** True when there is neither a title nor a text to show. */
    val isEmpty: Boolean
        get() = data.title.isNullOrEmpty() && data.content.isNullOrEmpty()

    /**
     * Leaves out the icon ids and colour; the data part prints through NotificationData's own
     * toString.
     */
    override fun toString(): String {
        return "NotificationModel(id=$id, channel=$notificationChannelId, data=$data)"
    }

    class NotificationData {
        var title: String? = null
        var content: String? = null
        var imgUrl: String? = null
        var receivedKey: ReceivedKey? = null
        var channelId: Long? = null
        /** The [AllowTarget] value the push belongs to; a push without one is not shown. */
        var allowTarget: Int? = null
        var timeStamp: Long = 0L
        var utm: String? = null
        val json: Json = Json()

        override fun toString(): String {
            // Prints json.link rather than json, because Json does not override toString.
            return "NotificationData(title=$title, content=$content, imgUrl=$imgUrl, receivedKey=$receivedKey, " +
                    "channelId=$channelId, allowTarget=$allowTarget, timeStamp=$timeStamp, utm=$utm, link=${json.link})"
        }

        /** The link opened when the notification is tapped, as JSON text. */
        class Json {
            var link: String? = null
        }

        /** Names the push for the receive-confirm call: device, campaign and deal. */
        class ReceivedKey {
            /**
             * No SerializedName here, so the JSON key is the field name itself.
             */
            var uuid: String? = null

            @SerializedName("cmpn_no")
            var cmpnNo: Int? = null

            @SerializedName("prod_deal_no")
            var prodDealNo: Int? = null

            override fun toString(): String {
                return "ReceivedKey(uuid=$uuid, cmpnNo=$cmpnNo, prodDealNo=$prodDealNo)"
            }
        }
    }

    /** The kinds of push a user agrees to separately, with the number the server uses for each. */
    enum class AllowTarget(private val value: Int) {
        /** Shopping and event news (advertising). */
        ADVERTISEMENT(1),
        /** Information about the user's orders and account. */
        INFORMATION(2),
        /** Chat-bot talk messages. */
        WMP_TALK(3);

        fun value(): Int = value

        companion object {
            /**
             * JvmStatic lets Java call AllowTarget.of directly; the lookup scans all three
             * constants, so of(2) gives INFORMATION while of(4) and of(null) give null.
             */
            @JvmStatic
            fun of(value: Int?): AllowTarget? = values().firstOrNull { it.value == value }
        }
    }
}
