/*
 * Builds an EventData from one menu JSON object. Top-level scalars are read with fixed defaults,
 * then optional "param" and "exception" sub-objects fill further fields, and "ad_url" and
 * "label_type" are read last. The "exception" object is turned back into text and mapped to
 * ExceptionVersion by Gson, which swallows syntax errors. Null comes back only when the object
 * fails isValidJson; the string overload lets parse errors propagate.
 */
package app.menu

import app.json.JsonHelper
import app.util2.LogUtil
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import app.core.data.api.model.event.EventData
import com.renrito.network.api.data.category.EventExceptionVersion as ExceptionVersion
import com.renrito.data.Deal as Constants

object MenuParser {
    @JvmStatic
    fun doParseJson(json: String, nameType: Int): EventData? {
        // Malformed text or a non-object root throws here rather than returning null.
        return doParseJson(JsonHelper.parseJsonWithException(json), nameType)
    }

    fun doParseJson(jsonObject: JsonObject, nameType: Int): EventData? {
        if (JsonHelper.isValidJson(jsonObject)) {
            val eventData = EventData().apply {
                // Absent or null members fall back to the defaults, but a wrongly typed value
                // throws, because the unsafe getters are used.
                type = JsonHelper.getAsInt(jsonObject, "type", 0)
                image = JsonHelper.getAsString(jsonObject, "image", "")
                value = JsonHelper.getAsString(jsonObject, "value", "")
                name = JsonHelper.getAsString(jsonObject, "name", "")
                mode = JsonHelper.getAsInt(jsonObject, "mode", 0)
                subName = JsonHelper.getAsString(jsonObject, "sub_title", "")
                depth = JsonHelper.getAsInt(jsonObject, "depth", 0)
                menuType = JsonHelper.getAsInt(jsonObject, "menu_type", 0)
                gnbId = JsonHelper.getAsInt(jsonObject, "gnb_id", 0)
                // The qualifier is required because inside apply the bare name resolves to the
                // function parameter, not the EventData property.
                this.nameType = nameType
            }

            val paramObj = JsonHelper.getJsonObject(jsonObject, "param")
            if (paramObj != null) {
                eventData.searchKeyword = JsonHelper.getAsString(paramObj, "search_keyword", "")
                eventData.subLoc = JsonHelper.getAsString(paramObj, "sub_loc", "")
                // A missing animation becomes -1, not 0 like the other integers.
                eventData.animation = JsonHelper.getAsInt(paramObj, "animation", -1)

                // Depends on mode having been read above; for any other mode checkValidation is
                // left untouched.
                if(eventData.mode == Constants.DEAL_MODE_NP)
                    eventData.checkValidation = JsonHelper.getAsBoolean(paramObj, "check_validation", false) ?: false
            }
            //Exception
            val exceptionJsonObject = JsonHelper.getJsonObject(jsonObject, "exception")
            if (exceptionJsonObject != null) {
                // A JsonSyntaxException inside the parser leaves the field null instead of failing
                // the whole parse.
                eventData.eventExceptionVersion = parsingExceptionVersion(exceptionJsonObject.toString())
            }
            eventData.adUrl = JsonHelper.getAsString(jsonObject, "ad_url", "")
            eventData.labelType = JsonHelper.getAsInt(jsonObject, "label_type", 0)

            return eventData
        }
        return null
    }

    /**
     * Returns null for null input or a syntax error; other exceptions from Gson propagate.
     */
    fun parsingExceptionVersion(exception: String?): ExceptionVersion? {
        var exceptionVersion: ExceptionVersion? = null
        if (exception != null) {
            try {
                exceptionVersion = GsonBuilder().create().fromJson(
                    exception,
                    ExceptionVersion::class.java
                )
            } catch (e: JsonSyntaxException) {
                LogUtil.except(e)
            }
        }

        return exceptionVersion
    }
}
