/*
 * Everything sits in the companion object, so callers use static calls, and the state is the
 * preferences file plus the serviceCode field. setToken stores a changed FCM token and registers
 * it with all agreements. registrationToServer wraps ApiWizard's push request in an RxJava Single
 * and gives a successful result to TokenSavingConsumer on the main thread. notify checks validity
 * and the user's setting, confirms receipt, posts the notification and, when the push has an
 * image, schedules NotificationUpdateJobService. updateBigPicture puts a loaded bitmap into the
 * posted notification.
 */
package com.renrito.pushmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.PersistableBundle
import app.log.Logger
import app.push.api.data.PushRequest
import app.push.api.data.TokenResponse
import com.renrito.network.ApiWizard
import com.renrito.network.api.data.info.ApiSender
import com.renrito.pushmanager.model.NotificationModel
import com.renrito.pushmanager.model.NotificationModel.AllowTarget
import com.renrito.pushmanager.model.PushResponse
import com.renrito.wmpwebmanager.appenv.DeviceIdHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.io.IOException

/**
 * Push notifications: the FCM token and the user's agreement for each kind of push (kept in
 * preferences), their registration on the push server, the notification channels, and posting a
 * received push (with the picture added later by NotificationUpdateJobService).
 */
class PushManager {

    /** The service a registration belongs to. */
    enum class ServiceCode(val code: String) {
        WSTYLE("WSTYLE")
    }

    companion object {
        private const val TAG = "Push"
        private const val PREFERENCES = "push_manager"
        private const val KEY_TOKEN = "token"
        private const val KEY_NOTIFY = "notify_"

        /**
         * Not stored in preferences, so each process starts with WSTYLE until setServiceCode
         * changes it.
         */
        private var serviceCode: ServiceCode = ServiceCode.WSTYLE

        /**
         * Going through applicationContext lets every caller, Activity or Service, reach the same
         * private file.
         */
        private fun preferences(context: Context) =
            context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        @JvmStatic
        fun setServiceCode(code: ServiceCode) {
            serviceCode = code
        }

        @JvmStatic
        fun getToken(context: Context): String? = preferences(context).getString(KEY_TOKEN, null)

        /**
         * Keeps the FCM token; a token that differs from the kept one is registered on the push
         * server with the current agreements.
         */
        @JvmStatic
        fun setToken(context: Context, token: String) {
            // A call with the token already stored returns here and sends nothing.
            if (token == getToken(context)) {
                return
            }
            // apply writes to disk later but updates the in-memory value at once, so getToken in
            // registrationToServer already sees the new token.
            preferences(context).edit().putString(KEY_TOKEN, token).apply()
            registrationToServer(context, getNotify(context))
        }

        /** Advertising pushes need the user's agreement; the other kinds are on until turned off. */
        @JvmStatic
        fun isNotify(context: Context, target: AllowTarget): Boolean =
            preferences(context).getBoolean(KEY_NOTIFY + target.name, target != AllowTarget.ADVERTISEMENT)

        /**
         * Writes the key that isNotify reads, notify_ plus the target name, e.g.
         * notify_ADVERTISEMENT. A stored value overrides the default, which is false for
         * ADVERTISEMENT and true for the rest. The push server learns of a change only through
         * registrationToServer.
         */
        @JvmStatic
        fun setNotify(context: Context, target: AllowTarget, notify: Boolean) {
            preferences(context).edit().putBoolean(KEY_NOTIFY + target.name, notify).apply()
        }

        /** The kept agreement for [target], or for every kind when [target] is null, as the server takes it. */
        @JvmStatic
        @JvmOverloads
        fun getNotify(context: Context, target: AllowTarget? = null): List<PushRequest.Agree> =
            (if (target == null) AllowTarget.values().toList() else listOf(target))
                .map { PushRequest.Agree(it.value(), isNotify(context, it)) }

        /**
         * Sends the token, the device id and the given agreements to the push server named in the
         * init data. When the server accepts them the token is kept and [callback] runs on the main
         * thread; failures are only logged. Nothing is sent without a token or an address.
         */
        @JvmStatic
        @JvmOverloads
        fun registrationToServer(context: Context, notify: List<PushRequest.Agree>, callback: (() -> Unit)? = null) {
            val token = getToken(context)
            // push is null when the init data has none, and the safe call then gives a null url,
            // which is skipped below.
            val url = ApiWizard.getIntance().appInitInfo.push?.registUrl
            if (token.isNullOrEmpty() || url.isNullOrEmpty()) {
                Logger.d(TAG, "registrationToServer skipped: token or url missing")
                return
            }
            val request = PushRequest(
                token, DeviceIdHelper.getID(context), serviceCode.code,
                appVersion = ApiWizard.getIntance().appVersion, notify = notify
            )
            // Single.create turns the callback into one success or one error. tryOnError drops a
            // second signal instead of sending it to RxJava's global error handler. On error only
            // StackTraceConsumer runs, so the callback is not called.
            Single.create<PushResponse> { emitter ->
                ApiWizard.getIntance().apiPush.request(context, url, request, object : ApiWizard.IApiResponse {
                    override fun onSuccess(apiSender: ApiSender) {
                        // A reply whose data is not a TokenResponse is treated like a refusal,
                        // with a null code and message in the error text.
                        val response = apiSender.dataInfo.data as? TokenResponse
                        if (response != null && response.isSuccess) {
                            emitter.onSuccess(response)
                        } else {
                            emitter.tryOnError(IOException("push registration refused: ${response?.code} ${response?.message}"))
                        }
                    }

                    override fun onError(apiSender: ApiSender) {
                        emitter.tryOnError(IOException("push registration failed: ${apiSender.apiInfo.status}"))
                    }
                })
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TokenSavingConsumer(context, token, callback), StackTraceConsumer)
        }

        @JvmStatic
        fun createNotificationChannel(context: Context, id: String, name: String, importance: Int) {
            // Channels exist only from Android O. Below it nothing is created, and
            // NotificationCompat ignores the channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Calling this again with an existing id is allowed, so the same channel can be
                // set up on every start.
                manager.createNotificationChannel(NotificationChannel(id, name, importance))
            }
        }

        /**
         * Posts a valid push whose kind the user has not turned off. A push with a receive key is
         * confirmed to the push server; one with an image gets a job that adds the picture.
         */
        @JvmStatic
        fun notify(context: Context, notification: BaseNotification) {
            if (!notification.isValid()) {
                return
            }
            val model = notification.pushModel ?: return
            // When of finds no target, no setting is checked and the push goes on.
            val target = AllowTarget.of(model.data.allowTarget)
            if (target != null && !isNotify(context, target)) {
                Logger.d(TAG, "notify() $target is turned off")
                return
            }
            // Receipt is confirmed once both checks pass, before the notification is posted.
            confirmReceived(context, model)

            // The id is the current time in milliseconds modulo Int.MAX_VALUE, so it fits an Int:
            // for example, 1000000000000 % 2147483647 = 1420104145. The same id is used as the job
            // id below.
            val id = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
            // The tag is the model's id, or the numeric id as text when there is none; tag and id
            // together name the posted notification.
            val tag = model.id ?: id.toString()
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(tag, id, notification.build())

            // The job waits for any network and carries only the tag. The image address travels in
            // the notification's own extras, which build sets.
            if (!model.data.imgUrl.isNullOrEmpty()) {
                val extras = PersistableBundle()
                extras.putString(NotificationUpdateJobService.NOTIFICATION_TAG, tag)
                val job = JobInfo.Builder(id, ComponentName(context, NotificationUpdateJobService::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setExtras(extras)
                    .build()
                (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
            }
        }

        private fun confirmReceived(context: Context, model: NotificationModel) {
            // Nothing is confirmed without a receivedKey or a confirm address.
            val key = model.data.receivedKey ?: return
            val url = ApiWizard.getIntance().appInitInfo.push?.confirmUrl
            if (url.isNullOrEmpty()) {
                return
            }
            ApiWizard.getIntance().apiNewPush.confirm(context, url, key.uuid, key.cmpnNo, key.prodDealNo, null)
        }

        /** Shows the loaded picture in the posted notification [id] / [tag]. */
        @JvmStatic
        fun updateBigPicture(context: Context, id: Int, tag: String, notification: Notification, bitmap: Bitmap) {
            // recoverBuilder (API 24 and up) rebuilds a builder from the posted notification, so
            // only its style changes to the big picture. Posting again with the same tag and id
            // replaces the notification.
            val builder = Notification.Builder.recoverBuilder(context, notification)
            builder.setStyle(Notification.BigPictureStyle().bigPicture(bitmap))
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(tag, id, builder.build())
        }
    }
}
