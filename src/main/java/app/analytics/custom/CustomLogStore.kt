/*
 * This state is shared by the whole process for custom logs. init must run first, because info and
 * headers both return null until the device id is read. The launch setters and funnel change what
 * every later log carries. getDataSet builds one log's JSON and includes whatever code cache last
 * stored, so the order of these two calls decides what "prev" names.
 */
package app.analytics.custom

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import com.google.gson.GsonBuilder
import com.renrito.network.ApiWizard
import com.renrito.wmpwebmanager.appenv.DeviceIdHelper

/**
 * What every custom log shares: the device and app ("info"), how the app was launched and the
 * funnel the web pages set, the headers of the log request, and the code of the log sent before
 * (so each dataset names the one before it).
 */
object CustomLogStore {

    /**
     * Writes CustomLogParams as its bare map, so each params object in a dataset is a plain JSON
     * object.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(CustomLogParams::class.java, JsonSerializer<CustomLogParams> { src, _, context ->
            context.serialize(src.params)
        })
        .create()

    private var deviceId: String? = null
    /**
     * Stays "normal" until setAppLaunch changes it; nothing here resets it afterwards.
     */
    private var appLaunch: String = "normal"
    private var deepLinkUri: String? = null
    private var previous: CustomLogCode? = null

    /** Set by the web pages (WebLogBridge) and sent with every log until changed. */
    var funnel: String? = null

    @JvmStatic
    fun init(context: Context) {
        deviceId = DeviceIdHelper.getID(context)
    }

    @JvmStatic
    fun setDeepLinkUri(uri: String?) {
        deepLinkUri = uri
    }

    /** "normal", or how the app was opened from outside (e.g. "weblink"). */
    @JvmStatic
    fun setAppLaunch(launch: String) {
        appLaunch = launch
    }

    /** The device and app, once per request; null before init. */
    val info: JsonObject?
        get() {
            // Until init has read a device id there is no info block at all.
            val id = deviceId ?: return null
            return JsonObject().apply {
                addProperty("deviceId", id)
                addProperty("os", "Android")
                addProperty("osVersion", Build.VERSION.RELEASE)
                addProperty("model", Build.MODEL)
                addProperty("appVersion", ApiWizard.getIntance().appVersion)
                addProperty("appLaunch", appLaunch)
                // The deepLink key is left out entirely when no URI was set.
                deepLinkUri?.let { addProperty("deepLink", it) }
            }
        }

    /** The log as sent: its code, extend part, the funnel, the log before it and the time. */
    @JvmStatic
    fun getDataSet(entry: CustomLogEntry): JsonObject? {
        // An entry without a code produces no dataset.
        val code = entry.code ?: return null
        return JsonObject().apply {
            add("code", gson.toJsonTree(code))
            entry.extend?.let { add("extend", gson.toJsonTree(it)) }
            funnel?.let { addProperty("funnel", it) }
            // Holds the code cache last stored. If cache already ran for this entry, "prev" names
            // the entry itself. The very first log has no "prev".
            previous?.let { addProperty("prev", it.toString()) }
            // Milliseconds since the epoch at the moment the dataset is built, not when the entry
            // was made.
            addProperty("time", System.currentTimeMillis())
        }
    }

    /** Remembers the entry as the log before the next one. */
    @JvmStatic
    fun cache(entry: CustomLogEntry) {
        previous = entry.code
    }

    /** The headers of every log request: which device and app version sends it. */
    val headers: HashMap<String, String>?
        get() {
            // Same rule as info: there are no headers before init.
            val id = deviceId ?: return null
            return hashMapOf("X-Device-Id" to id, "X-App-Version" to ApiWizard.getIntance().appVersion)
        }
}
