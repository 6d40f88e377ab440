/*
 * Reads JSON with Gson and pulls typed member values out of a JsonObject, substituting a caller
 * default when a member is absent or JSON null. Every getter first fetches the member with get and
 * passes it to isValidJson, which is the gate the other methods rely on. Only the four-argument
 * getAsInt with safe true catches conversion errors; the other getters let Gson exceptions reach
 * the caller.
 */
package app.json

import app.util2.LogUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * JSON 데이터 핸들링 헬퍼 :: 구글 GSON 라이브러리
 */
object JsonHelper {
    /**
     * Json 유효성 검사
     */
    @JvmStatic
    fun isValidJson(jsonElement: JsonElement?): Boolean {
        // A missing member arrives as a Kotlin null and an explicit null arrives as JsonNull, so
        // both count as invalid.
        return !(jsonElement == null || jsonElement.isJsonNull)
    }

    /**
     * Json 문자열을 JsonObject 로 파싱
     */
    @JvmStatic
    fun parseJsonWithException(json: String): JsonObject {
        val jsonElement = Gson().fromJson(
            json, JsonElement::class.java)
        // Throws IllegalStateException when the top-level value is not an object, for example
        // "[1]".
        return jsonElement.asJsonObject
    }

    @JvmStatic
    fun getJsonObject(jsonObject: JsonObject, name: String) : JsonObject? {
        if (isValidJson(jsonObject)) {
            // A missing member returns null at once; a member present as JSON null returns null
            // from the private overload.
            return getJsonObject(jsonObject.get(name) ?: return null)
        }
        return null
    }

    private fun getJsonObject(obj: JsonElement): JsonObject? {
        return if (isValidJson(obj)) {
            // A non-object member such as a string throws IllegalStateException here.
            obj.asJsonObject
        } else null
    }

    /**
     * 부울 값 가져옴.
     */
    @JvmStatic
    fun getAsBoolean(jsonObject: JsonObject, memberName: String, def: Boolean?): Boolean? {
        // Yields def for absent or null members, so a null def can come back as null.
        var result: Boolean? = def
        val jsonElement = jsonObject.get(memberName)
        if (isValidJson(jsonElement)) {
            result = jsonElement.asBoolean
        }
        return result
    }

    /**
     * 정수형 값 가져옴
     */
    @JvmStatic
    fun getAsInt(jsonObject: JsonObject, memberName: String, def: Int): Int {
        var result: Int = def
        val jsonElement = jsonObject.get(memberName)
        if (isValidJson(jsonElement)) {
            result = jsonElement.asInt
        }
        return result
    }

    /**
     * 정수형 값 가져옴
     */
    @JvmStatic
    fun getAsInt(jsonObject: JsonObject, memberName: String, def: Int, safe: Boolean): Int {
        var result: Int = def
        val jsonElement = jsonObject.get(memberName)

        // With safe true, a NumberFormatException (for example "abc") leaves def silently, while
        // an IllegalStateException goes to LogUtil.except and also leaves def.
        if (safe) {
            if (isValidJson(jsonElement)) {
                try {
                    result = jsonElement.asInt
                } catch (nfe: NumberFormatException) {
                } catch (ise: IllegalStateException) {
                    LogUtil.except(ise)
                }
            }
            return result
        } else {
            // Behaves like the three-argument overload, so conversion errors propagate.
            if (isValidJson(jsonElement)) {
                result = jsonElement.asInt
            }
            return result
        }
    }

    /**
     * 문자열 타입 가져옴
     */
    @JvmStatic
    fun getAsString(jsonObject: JsonObject, memberName: String, def: String): String {
        var result: String = def
        val jsonElement = jsonObject.get(memberName)
        if (isValidJson(jsonElement)) {
            // A numeric primitive returns its text, for example 5 gives "5".
            result = jsonElement.asString
        }
        return result
    }
}
