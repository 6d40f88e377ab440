/*
 * Updates an active notification that was posted without its big picture. The job finds the
 * status-bar notification whose id equals the job id. If that notification has an image URL in its
 * extras but no EXTRA_PICTURE, the image is loaded on a new thread and the notification is posted
 * again through PushManager.updateBigPicture. Whoever schedules the job must therefore use the
 * notification id as the job id. onStartJob returns true only after it starts a loader thread, and
 * that thread is then responsible for calling jobFinished.
 */
package com.renrito.pushmanager

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.annotation.RequiresApi
import app.imageloader.ImageLoader
import app.imageloader.LoadOptions as ImageOptions
import app.log.Logger
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.concurrent.ExecutionException

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class NotificationUpdateJobService : JobService() {
    companion object {
        /**
         * Key in the notification's extras holding the URL of the picture to load.
         */
        const val BUNDLE_PUSH_IMAGE_URL = "bundle_push_image_url"

        /**
         * Key in the job's extras naming the tag to post the updated notification under; when it
         * is absent, the notification id as text is used instead.
         */
        const val NOTIFICATION_TAG = "notification_tag"
    }

    override fun onStartJob(params: JobParameters): Boolean {
        Logger.d("Push", "onStartJob")

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Reading active notifications can throw; the failure is logged and null is used, so
        // nothing matches and the job returns false.
        val activeNotifications: Array<StatusBarNotification>? = try {
            notificationManager.activeNotifications
        } catch (exception: Exception) {
            Logger.printStackTrace(exception)
            null
        }

        var workStarted = false
        activeNotifications?.forEach { sbn ->
            if (sbn.notification != null) {
                // A notification counts only when its id equals the job id.
                if (params.jobId == sbn.id) {

                    sbn.notification.extras?.let { bundle ->
                        val androidPicture = bundle.get(Notification.EXTRA_PICTURE)
                        val imageUrl = bundle.getString(BUNDLE_PUSH_IMAGE_URL)
                        // Shown without its picture: load the image and update the notification
                        if (androidPicture == null && !imageUrl.isNullOrEmpty()) {

                            val imageOptions = ImageOptions.Builder(
                                    false,
                                    DiskCacheStrategy.NONE
                            ).build()

                            // future.get() blocks until the image arrives, so the wait runs on its
                            // own thread instead of the thread that called onStartJob.
                            val thread = Thread {
                                val future = ImageLoader.preload(this@NotificationUpdateJobService, imageUrl, imageOptions)

                                if (future != null) {
                                    try {
                                        Logger.d("Push", "preload = ${future.get()}")

                                        val notificationTag = params.extras.getString(NOTIFICATION_TAG, sbn.id.toString())
                                        val notification = sbn.notification

                                        // The second future.get() returns the result the first
                                        // call already waited for, without loading the image
                                        // again.
                                        PushManager.updateBigPicture(
                                                this@NotificationUpdateJobService,
                                                sbn.id,
                                                notificationTag,
                                                notification,
                                                future.get()
                                        )

                                        // A failed load also finishes the job in the catches below;
                                        // a null future never calls jobFinished, leaving the job
                                        // open until the system stops it.
                                        jobFinished(params, false)

                                    } catch (e: InterruptedException) {
                                        Logger.printStackTrace(e)
                                        jobFinished(params, false)
                                    } catch (e: ExecutionException) {
                                        Logger.printStackTrace(e)
                                        jobFinished(params, false)
                                    }
                                }
                            }
                            thread.start()
                            workStarted = true
                        }
                    }
                }
            }
        }

        // True tells the scheduler work continues on the thread above; false when no thread was
        // started.
        return workStarted
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Logger.d("Push", "onStopJob")
        // Returning false asks the system not to reschedule a stopped job; a running loader thread
        // is not interrupted here.
        return false
    }
}
