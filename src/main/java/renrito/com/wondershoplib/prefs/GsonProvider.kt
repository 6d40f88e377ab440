/*
 * Shares one Gson, built once with HTML escaping turned off, so characters such as < and & are
 * written as they are.
 */
package renrito.com.wondershoplib.prefs

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The one Gson the shop pages' data is read and written with. */
object GsonProvider {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    /** Reads the JSON text as the class. */
    @JvmStatic
    fun <T> objectMapping(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
