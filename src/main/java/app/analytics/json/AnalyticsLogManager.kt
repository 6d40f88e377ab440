/*
 * Subclasses turn the queued entries into a request, and this base class decides when to send and
 * keeps failures. add starts a timer on the first entry of a batch. send runs either from that
 * timer on the main looper or from the queue's full callback. It first drains the stored failures
 * and then the current batch. Each failed post is appended to a per-type JSON array in preferences
 * and is retried only when the next send happens.
 */
package app.analytics.json

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.renrito.network.ApiWizard
import com.renrito.network.action.LimitedQueue
import com.renrito.network.api.data.info.ApiSender

/**
 * Queues log entries and posts them in batches to the option's address: a batch goes when the
 * queue is full (arrayMaxCount) or [SEND_DELAY_MS] after the first entry of a batch. The body is
 * built by the queue manager (onAnalyticsLogQueueSend). A batch that fails is kept in preferences
 * (at most [MAX_PENDING]) and sent again with the next one.
 */
abstract class AnalyticsLogManager(val option: AnalyticsLogOption) {

    companion object {
        const val SEND_DELAY_MS = 10_000L
        private const val DEFAULT_ARRAY_MAX_COUNT = 20
        private const val MAX_PENDING = 10
        private const val PREFERENCES = "analytics_log"
        private const val KEY_PENDING = "pending_"
    }

    private lateinit var context: Context
    private var analyticsLogType: AnalyticsLogger.AnalyticsLogType? = null
    /**
     * Defaults to this manager. create can hand body building to another manager while this one
     * keeps the queue and timer.
     */
    private var queueManager: AnalyticsLogManager = this
    /**
     * Bound to the main looper, so the delayed send runs on the UI thread wherever add was called.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val sendRunnable = Runnable { send() }
    /**
     * A non-positive arrayMaxCount falls back to the default; for example, 0 gives a limit of 20
     * entries.
     */
    private val queue = LimitedQueue<Any>(
        if (option.arrayMaxCount > 0) option.arrayMaxCount else DEFAULT_ARRAY_MAX_COUNT
    )

    init {
        // The full-queue callback sends the batch early instead of waiting for the timer.
        queue.setOnFullQueue { send() }
    }

    open fun create(context: Context, analyticsLogType: AnalyticsLogger.AnalyticsLogType, analyticsLogQueueManager: AnalyticsLogManager?) {
        this.context = context
        this.analyticsLogType = analyticsLogType
        this.queueManager = analyticsLogQueueManager ?: this
    }

    /** The request of the queued entries; null sends nothing. */
    abstract fun onAnalyticsLogQueueSend(limitedQueue: LimitedQueue<Any>): AnalyticsLogPayload?

    @Synchronized
    fun add(context: Context, entry: Any) {
        // Lets add work before create. The first context seen is kept, and AnalyticsLogger always
        // passes the application context.
        if (!this::context.isInitialized) {
            this.context = context
        }
        // Only the first entry of a batch starts the timer, so a batch waits at most SEND_DELAY_MS
        // from its first entry, not from its last.
        if (queue.size() == 0) {
            handler.postDelayed(sendRunnable, SEND_DELAY_MS)
        }
        queue.add(entry, true)
    }

    /** Posts the queued entries and the batches kept from earlier failures. */
    @Synchronized
    fun send() {
        // Cancels the pending timer, so a send triggered by a full queue does not fire again later
        // for the same batch.
        handler.removeCallbacks(sendRunnable)
        // Without a context there are no preferences and no requests, so the entries stay queued.
        if (!this::context.isInitialized) {
            return
        }
        // Stored failures are read and removed from preferences here, before their new posts
        // finish. One that fails again is stored anew by keepPending.
        val payloads = takePending()
        if (queue.size() > 0) {
            // When the queue manager returns null, this batch is lost, because the queue is
            // cleared anyway.
            queueManager.onAnalyticsLogQueueSend(queue)?.let { payloads.add(it) }
            queue.clear()
        }
        payloads.forEach { post(it) }
    }

    private fun post(payload: AnalyticsLogPayload) {
        // A payload without a body is skipped and is not kept.
        val body = payload.jsonObject ?: return
        // With an empty address the body is only logged and dropped, never kept for a retry.
        if (option.requestUrl.isEmpty()) {
            Logger.d("AnalyticsLog", "no address; dropped $body")
            return
        }
        ApiWizard.getIntance().apiCustomLog.sendCustomLog(context, option.requestUrl, option.requestTimeout, body, payload.headers,
            object : ApiWizard.IApiResponse {
                override fun onSuccess(apiSender: ApiSender) {
                }

                override fun onError(apiSender: ApiSender) {
                    // Only an error keeps the payload for the next send; success needs nothing
                    // further.
                    keepPending(payload)
                }
            })
    }

    private fun preferences() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * One key per log type, for example "pending_CustomLog", so each type keeps its own backlog.
     * With no type the key is just "pending_".
     */
    private fun pendingKey() = KEY_PENDING + (analyticsLogType?.name ?: "")

    @Synchronized
    private fun keepPending(payload: AnalyticsLogPayload) {
        val text = getAnalyticsApiSenderJsonObject(payload) ?: return
        val array = readPending()
        array.add(text)
        // Drops the oldest batches so at most ten wait; for example, an eleventh failure removes
        // the first one stored.
        while (array.size() > MAX_PENDING) {
            array.remove(0)
        }
        preferences().edit().putString(pendingKey(), array.toString()).apply()
    }

    private fun readPending(): JsonArray = try {
        // Stored text that cannot be parsed is logged and treated as an empty backlog.
        JsonParser.parseString(preferences().getString(pendingKey(), "[]")).asJsonArray
    } catch (e: Exception) {
        Logger.printStackTrace(e)
        JsonArray()
    }

    private fun takePending(): MutableList<AnalyticsLogPayload> {
        // Each stored string is turned back into a payload; strings that give null are skipped.
        val payloads = readPending().mapNotNull { getAnalyticsApiSenderObject(it.asString) }.toMutableList()
        if (payloads.isNotEmpty()) {
            // The key is cleared only when something was read back, so an empty backlog causes no
            // write.
            preferences().edit().remove(pendingKey()).apply()
        }
        return payloads
    }
}
