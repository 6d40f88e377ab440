/*
 * Converts AnalyticsLogPayload to and from JSON with Gson, logging any exception and returning
 * null instead of throwing.
 */
package app.analytics.json

import app.log.Logger
import com.google.gson.Gson

fun getAnalyticsApiSenderJsonObject(analyticsApiSender: AnalyticsLogPayload): String? {
    try {
        val gson = Gson()
        return gson.toJson(analyticsApiSender)
    } catch (e: Exception) {
        Logger.printStackTrace(e)
        return null
    }

}

fun getAnalyticsApiSenderObject(data: String): AnalyticsLogPayload? {
    try {
        // Empty input is thrown so it shares the logged, null-returning failure path.
        if (data.isNullOrEmpty()) {
            throw Exception("data is empty")
        }
        val gson = Gson()
        return gson.fromJson(data, AnalyticsLogPayload::class.java)
    } catch (e: Exception) {
        Logger.printStackTrace(e)
        return null
    }

}
