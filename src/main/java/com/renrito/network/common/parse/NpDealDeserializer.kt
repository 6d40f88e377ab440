/*
 * As a Gson JsonDeserializer, it passes each JSON object, together with the dealClass fixed at
 * construction, to doNpDealParse from ParseNpDealProt and returns what that produces. typeOfT and
 * context are not used, so the declared type never changes which class is built.
 */
package com.renrito.network.common.parse

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads every deal object of a reply as [dealClass] through the shared deal rules of
 * [ParseNpDealProt], so the derived fields (type, id, price, flags) are set wherever a deal sits.
 * A value that is not an object becomes null.
 */
class NpDealDeserializer(private val dealClass: Class<*>) : JsonDeserializer<Any>, ParseNpDealProt {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        if (json == null || !json.isJsonObject) {
            return null
        }
        return doNpDealParse(json.asJsonObject, dealClass)
    }
}
