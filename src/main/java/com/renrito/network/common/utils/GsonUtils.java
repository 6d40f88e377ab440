/*
 * Static helpers that turn JSON text or Gson trees into objects and read single fields with
 * fallbacks. The fromJson methods wrap Gson conversion, log syntax errors, and return null, or an
 * empty list for lists of lists. The getAs and getJson readers return a caller default or null
 * when a key is missing or holds JSON null. The parse methods turn a string into a JsonObject or
 * JsonArray tree.
 */
package com.renrito.network.common.utils;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import app.log.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class GsonUtils {

    /**
     * A null tree gives null without calling Gson; a JsonSyntaxException or
     * IncompatibleClassChangeError is logged and also gives null.
     */
    public static <T> T fromJson(JsonObject json, Class<T> type) {

        try {
            Gson gson = new Gson();
            return (null != json) ? gson.fromJson(json, type) : null;
        } catch (JsonSyntaxException e) {
            Logger.printStackTrace(e);
        } catch (IncompatibleClassChangeError e) {
            Logger.printStackTrace(e);
            return null;
        }

        return null;
    }

    public static <T> ArrayList<T> fromJsonArrayList(JsonArray json, Class<T> item) {

        try {
            if (null != json) {
                // Builds the runtime type ArrayList<item> so Gson creates elements of the given
                // class rather than generic maps.
                Type type = TypeToken.getParameterized(ArrayList.class, item).getType();
                Gson gson = new Gson();
                return gson.fromJson(json, type);
            }
        } catch (JsonSyntaxException e) {
            Logger.printStackTrace(e);
        } catch (IncompatibleClassChangeError e) {
            Logger.printStackTrace(e);
            return null;
        }

        return null;
    }

    /**
     * Reads an array of arrays, e.g. [[1,2],[3]] with Integer gives the lists [1,2] and [3]. A
     * null array or a logged failure returns a new empty list instead of null.
     */
    public static <T> List<List<T>> fromJsonListOfList(JsonArray json, Class<T> item) {
        try {
            if (null != json) {
                Type type    = TypeToken.getParameterized(ArrayList.class, item).getType();
                Type listOfList = new ListParameterizedType(type);
                Gson gson   = new Gson();

                return gson.fromJson(json, listOfList);
            }
        } catch (JsonSyntaxException e) {
            Logger.printStackTrace(e);
        } catch (IncompatibleClassChangeError e) {
            Logger.printStackTrace(e);
        }

        return ArrayUtils.newArrayList();
    }

    //parameterized List
    static class ListParameterizedType implements ParameterizedType {
        /**
         * Sole type argument; the raw type is always ArrayList and the owner is null because
         * ArrayList is a top-level class.
         */
        private Type type;

        public ListParameterizedType(final Type type) {
            this.type = type;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] {type};
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return ArrayList.class;
        }
    }

    /**
     * json itself must not be null. A missing key or a JSON null value returns defValue, e.g.
     * {"a":null} with default false gives false.
     */
    public static Boolean getAsBoolean(final JsonObject json, final String name, final Boolean defValue) {
        final JsonElement el = json.get(name);
        return isValidJson(el) ? Boolean.valueOf(el.getAsBoolean()) : defValue;
    }

    public static Double getAsDouble(final JsonObject json, final String name, final Double defValue) {
        final JsonElement el = json.get(name);
        return isValidJson(el) ? Double.valueOf(el.getAsDouble()) : defValue;
    }

    public static Float getAsFloat(final JsonObject json, final String name, final Float defValue) {
        final JsonElement el = json.get(name);
        return isValidJson(el) ? Float.valueOf(el.getAsFloat()) : defValue;
    }

    public static int getAsInt(final JsonObject json, final String name, final int defValue) {
        return getAsInt(json,name,defValue,false);
    }

    /**
     * With isStrict, a value that can't be parsed as an int, e.g. "abc", returns defValue, and an
     * IllegalStateException is logged before returning defValue. Without isStrict the same value
     * throws from getAsInt. Both modes return defValue for a missing key or JSON null.
     */
    public static int getAsInt(final JsonObject json, final String name, final int defValue,boolean isStrict) {
        final JsonElement el = json.get(name);

        if (isStrict) {
            try{
                if(isValidJson(el)){
                    return el.getAsInt();
                }
            }catch (NumberFormatException e){

            } catch (IllegalStateException e){
                Logger.printStackTrace(e);
            }
            return defValue;
        } else {
            return isValidJson(el) ? el.getAsInt() : defValue;
        }

    }

    public static long getAsLong(final JsonObject json, final String name, final long defValue) {
        final JsonElement el = json.get(name);
        return isValidJson(el) ? el.getAsLong() : defValue;
    }

    public static String getAsString(final JsonObject json, final String name, final String defValue) {
        final JsonElement el = json.get(name);
        return isValidJson(el) ? el.getAsString() : defValue;
    }

    /**
     * Returns the element only when it is an array; a missing key, JSON null or any other kind of
     * value gives null.
     */
    public static JsonArray getJsonArray(final JsonObject json, final String name) {

        if (isValidJson(json)) {
            JsonElement jsonElement = json.get(name);

            if (isValidJson(jsonElement) && jsonElement.isJsonArray()) {
                return jsonElement.getAsJsonArray();
            }
        }
        return null;
    }

    /**
     * A null or JSON-null source, or a missing or null key, gives null; any other value goes
     * straight to getAsJsonObject.
     */
    public static JsonObject getJsonObject(final JsonObject json, final String name) {

        if (isValidJson(json)) {
            JsonElement jsonElement = json.get(name);

            if (isValidJson(jsonElement)) {
                return jsonElement.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Copies every entry into map in its string form, overwriting keys already there; the map is
     * filled in place and nothing is returned.
     */
    public static void getJsonObjectArray(final JsonObject json, final Map<String, String> map) {

        Iterator<Entry<String, JsonElement>> i = json.entrySet().iterator();

        while(i.hasNext()) {
            Entry<String, JsonElement> entery = i.next();
            map.put(entery.getKey(), entery.getValue().getAsString());
        }

    }


    /**
     * Unlike the JsonElement overload, an empty array counts as invalid, e.g. [] gives false;
     * which overload runs depends on the argument's static type.
     */
    public static boolean isValidJson(JsonArray jsonArray) {
        return ((null != jsonArray && !jsonArray.isJsonNull()) && jsonArray.size() > 0) ? true : false;
    }

    public static boolean isValidJson(JsonElement jsonElement) {
        return (null != jsonElement && !jsonElement.isJsonNull()) ? true : false;
    }

    /*
    json parsing
     */
    public static JsonObject parseJson(String targetData) {
        // A null input makes Gson return null, which is passed on as null; JSON that is not an
        // object throws from getAsJsonObject.
        Gson gson = new Gson();

        JsonElement data = gson.fromJson(targetData, JsonElement.class);

        return (null != data) ? data.getAsJsonObject() : null;
    }

    public static JsonObject parseJsonWithException(String targetData) {

        // There is no null check, so a null parse result throws NullPointerException, and parse
        // errors reach the caller.
        Gson gson = new Gson();

        return gson.fromJson(targetData, JsonElement.class).getAsJsonObject();
    }

    public static JsonArray parseJsonArray(String targetData) {
        // Works like parseJson but expects a top-level array.
        Gson gson = new Gson();

        JsonElement data = gson.fromJson(targetData, JsonElement.class);

        return (null != data) ? data.getAsJsonArray() : null;
    }
}
