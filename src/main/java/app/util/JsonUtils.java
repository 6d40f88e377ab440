/*
 * Static readers that turn a null object, a missing key or a JSON null into the given default.
 * Type coercion is left to the opt methods of org.json.
 */
package app.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Null-safe readers for org.json objects: a missing key, a JSON null or a null object gives the
 * default (or null for objects and arrays).
 */
public class JsonUtils {

    private JsonUtils() {
    }

    public static JSONObject getJsonObject(JSONObject json, String name) {
        return json == null ? null : json.optJSONObject(name);
    }

    public static JSONArray getJsonArray(JSONObject json, String name) {
        return json == null ? null : json.optJSONArray(name);
    }

    public static String getJsonString(JSONObject json, String name, String defValue) {
        // A number or boolean stored under the key comes back as its text; for example, 5 gives
        // "5".
        if (json == null || !json.has(name) || json.isNull(name)) {
            return defValue;
        }
        return json.optString(name, defValue);
    }

    public static int getJsonInt(JSONObject json, String name, int defValue) {
        // isNull is also true for a missing key, so no has check is needed here. The text "12"
        // gives 12, and "abc" gives the default.
        if (json == null || json.isNull(name)) {
            return defValue;
        }
        return json.optInt(name, defValue);
    }

    public static boolean getJsonBoolean(JSONObject json, String name, boolean defValue) {
        if (json == null || json.isNull(name)) {
            return defValue;
        }
        return json.optBoolean(name, defValue);
    }
}
