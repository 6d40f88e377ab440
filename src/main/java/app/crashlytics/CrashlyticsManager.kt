/*
 * Reports crash context to Firebase Crashlytics only when app logging is off and the build is not
 * debuggable, as decided by isLoggingDisabled. init and updateVersion first refresh the shared
 * debuggable flag from the Context and then set custom keys. addTrace and logException read that
 * flag without refreshing it, so it stays false until one of the first two has run. addTrace keeps
 * a rolling queue of recent trace lines and rewrites the whole TRACE key on every call. Exceptions
 * inside each method are logged and swallowed rather than thrown.
 */
package app.crashlytics

import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import app.log.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

object CrashlyticsManager {
    /**
     * Holds at most 20 recent trace entries, oldest first, shared by every caller of addTrace.
     */
    private val traceQueue = ConcurrentLinkedQueue<String>()

    /**
     * Written only by checkDebuggable and read on every public call.
     */
    private var debuggable = false

    private fun checkDebuggable(context: Context) {
        try {
            // FLAG_DEBUGGABLE is set for debuggable builds, so a masked result of zero means a
            // release build; if reading the flags fails, the previous value is kept.
            debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            Logger.printStackTrace(e)
        }
    }

    private fun isLoggingDisabled(): Boolean {
        // True means Crashlytics reporting is active: either an enabled Logger or a debuggable
        // build turns it off.
        return !Logger.isEnabled && !debuggable
    }

    @JvmStatic
    fun init(context: Context, buildDate: String?) {
        checkDebuggable(context)
        if (isLoggingDisabled()) {
            try {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

                // WebView version
                val info = context.packageManager.getPackageInfo("com.google.android.webview", 0).versionName
                if (info != null) {
                    FirebaseCrashlytics.getInstance().setCustomKey("WEB_VIEW", info)
                }
                // A null buildDate throws here and is caught below, so ERROR_TIME is not set
                // either.
                FirebaseCrashlytics.getInstance().setCustomKey("BUILD_TIME", buildDate!!)

                // Day-level date of initialization, or an empty string if formatting fails.
                val errorTime = try {
                    SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(Date())
                } catch (ex: Exception) {
                    Logger.printStackTrace(ex)
                    ""
                }
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("ERROR_TIME", errorTime)
            } catch (ex: Exception) {
                Logger.printStackTrace(ex)
            }
        }
    }

    @JvmStatic
    fun updateVersion(context: Context, versionCode: Int) {
        checkDebuggable(context)
        if (isLoggingDisabled()) {
            try {
                // PREV_VER_CODE stores the versionCode passed in, and UPDATED_TIME stamps this
                // call to the second.
                FirebaseCrashlytics.getInstance().setCustomKey("PREV_VER_CODE", versionCode)
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("UPDATED_TIME", SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.KOREA).format(Date()))
            } catch (e: Exception) {
                Logger.printStackTrace(e)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun addTrace(str: String, url: String? = null) {
        if (isLoggingDisabled()) {
            try {
                // Dropping the head before adding keeps the queue at 20 entries, so a 21st call
                // removes the oldest one.
                if (traceQueue.size >= 20) {
                    traceQueue.remove()
                }
                var traceStr = str

                if (!url.isNullOrEmpty()) {
                    val newUrl = url.replace(" ", "")
                    // Spaces are stripped and only the first 10 characters kept, so a url "ab cd
                    // efghijklm" gives the entry str + "|abcdefghij...".
                    traceStr += "|" + newUrl.substring(0, if (newUrl.length < 10) newUrl.length else 10) + "..."
                }

                val timeStr = try {
                    SimpleDateFormat("[HH:mm:ss]", Locale.KOREA).format(Date())
                } catch (ex: Exception) {
                    Logger.printStackTrace(ex)
                    ""
                }
                traceQueue.add(traceStr + timeStr)

                // Joins entries oldest to newest with " - " and overwrites the TRACE key with the
                // full history each time.
                var i = 0
                val queueSize = traceQueue.size
                val keyValueToSave = StringBuilder()

                for (value in traceQueue) {
                    if (!TextUtils.isEmpty(value)) {
                        keyValueToSave.append(value)
                        if (i < queueSize - 1) {
                            keyValueToSave.append(" - ")
                        }
                        i++
                    }
                }
                FirebaseCrashlytics.getInstance().setCustomKey("TRACE", keyValueToSave.toString())
                if (debuggable) {
                    Logger.d("CrashlyticsManager", traceQueue.toMutableList().toString())
                }
            } catch (e: Exception) {
                Logger.printStackTrace(e)
            }
        }
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        if (isLoggingDisabled()) {
            try {
                // Sends the throwable as a non-fatal report.
                FirebaseCrashlytics.getInstance().recordException(throwable)
            } catch (e: Exception) {
                Logger.printStackTrace(e)
            }
        }
    }
}
