/*
 * A null jsonObject makes AnalyticsLogManager skip the post; headers go to the request as given.
 */
package app.analytics.json

import com.google.gson.JsonObject

/**
 * One request of a log manager: the JSON body and the extra headers. It is kept as JSON text
 * (getAnalyticsApiSenderJsonObject) while it waits to be sent again.
 */
class AnalyticsLogPayload {
    var jsonObject: JsonObject? = null
    var headers: HashMap<String, String>? = null
}
