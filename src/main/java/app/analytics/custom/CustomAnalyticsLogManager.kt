/*
 * Turns a queue of custom log entries into one JSON payload for the analytics sender. create first
 * runs the base setup and then initializes CustomLogStore, whose info, per-entry data sets, cache
 * and headers the send hook reads. On each send, the queue is walked in order: every
 * CustomLogEntry may add a data set to a "dataset" array and is then cached. Store-level info and
 * headers are attached when present.
 */
package app.analytics.custom

import android.content.Context
import app.analytics.json.AnalyticsLogManager
import app.analytics.json.AnalyticsLogOption
import app.analytics.json.AnalyticsLogPayload
import app.analytics.json.AnalyticsLogger
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renrito.network.action.LimitedQueue

class CustomAnalyticsLogManager(option : AnalyticsLogOption) : AnalyticsLogManager(option) {

    override fun create(context: Context, analyticsLogType: AnalyticsLogger.AnalyticsLogType, analyticsLogQueueManager: AnalyticsLogManager?) {
        super.create(context, analyticsLogType, analyticsLogQueueManager)
        // The store is set up here, after the base create, so its info and headers exist before
        // the first send.
        CustomLogStore.init(context)
    }

    override fun onAnalyticsLogQueueSend(limitedQueue: LimitedQueue<Any>): AnalyticsLogPayload? {
        val payload = AnalyticsLogPayload()

        // make custom json
        val jsonObject = JsonObject()
        val jsonObjectInfo: JsonObject? = CustomLogStore.info
        if(jsonObjectInfo != null) {
            jsonObject.add("info", jsonObjectInfo)
        }

        val jsonArray = JsonArray()
        var i = 0
        val size = limitedQueue.size()
        while (i < size) {
            val data = limitedQueue.get(i)
            // Queue items of any other type are skipped entirely: they add no data set and are not
            // cached.
            if (data is CustomLogEntry) {
                val jsonObjectDataSet : JsonObject? = CustomLogStore.getDataSet(data)
                if(jsonObjectDataSet != null) {
                    jsonArray.add(jsonObjectDataSet)
                }
                // Caching happens for every CustomLogEntry, even when getDataSet returned null and
                // nothing was added to the array.
                CustomLogStore.cache(data)
            }
            i += 1
        }
        // The "dataset" key is left out when no entry produced a data set. An empty queue
        // therefore yields an object with at most "info".
        if(jsonArray.size() > 0) {
            jsonObject.add("dataset", jsonArray)
        }
        payload.jsonObject = jsonObject

        // add headers
        val headers : HashMap<String, String>? = CustomLogStore.headers
        // A null or empty header map leaves payload.headers as AnalyticsLogPayload created it.
        if(headers != null && headers.size > 0) {
            payload.headers = headers
        }

        return payload
    }
}
