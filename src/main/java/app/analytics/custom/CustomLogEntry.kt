/*
 * These are Gson models for one custom log. CustomLogStore writes the code as its three fields and
 * the payload under the SerializedName keys.
 */
package app.analytics.custom

import com.google.gson.annotations.SerializedName

/**
 * One custom log as it is sent: its code and its extend part (CustomLogSenderImpl builds it from a
 * ClEvent).
 */
class CustomLogEntry {
    var code: CustomLogCode? = null
    var extend: CustomLogPayload? = null
}

/** The log's page, slot and action, e.g. "003", "13", "C". */
class CustomLogCode {
    var page: String? = null
    var slot: String? = null
    var action: String? = null

    /**
     * Gives, for example, "003-13-C". CustomLogStore sends this text as the next log's "prev", and
     * a missing part prints as "null".
     */
    override fun toString(): String = "$page-$slot-$action"
}

/** The extend part: free parameters (keyword, custom), the categories and the collections. */
class CustomLogPayload {
    @SerializedName("extend")
    var extendParam: CustomLogParams? = null

    @SerializedName("categories")
    var categoriesParam: ArrayList<CustomLogParams>? = null

    @SerializedName("collections")
    var collectionsParam: ArrayList<CustomLogParams>? = null
}

/** Named values, written as one JSON object. */
class CustomLogParams {
    /**
     * CustomLogStore's Gson writes only this map, so each params object becomes one flat JSON
     * object with no "params" wrapper.
     */
    val params: HashMap<String, Any> = HashMap()
}
