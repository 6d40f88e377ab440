package com.renrito.wmpwebmanager.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import app.log.Logger;

public class AppPreferences extends PreferencesWrapper {
    public static final String APP_AUTO_LOGIN = "autoLogin";
    public static final String APP_LOGIN_COOKIE = "cookie";
    public static final String APP_LOGIN_MEMBER_ID = "memberId";
    public static final String APP_WMP_PC_STAMP = "WMP_PCSTAMP";
    public static final String KEY_AUTHENTICATION_LIMIT_TIME = "KEY_AUTHENTICATION_LIMIT_TIME";

    public AppPreferences(Context context) {
        super(context);
    }

    public AppPreferences(Context context, String str) {
        super(context, str);
    }

    /**
     * Default preferences, the same file RecentDataStore and the wrapper's no-name constructor
     * use.
     */
    public static SharedPreferences getPrefer(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns null when the key is missing, empty or not valid JSON; an empty stored array gives
     * an empty list.
     */
    public static ArrayList<String> getStringArrayPref(Context context, String str) {
        ArrayList<String> arrayList;
        JSONArray stringJSONArrayPref = getStringJSONArrayPref(context, str);
        if (stringJSONArrayPref != null) {
            arrayList = new ArrayList<>();
            for (int i = 0; i < stringJSONArrayPref.length(); i++) {
                // optString turns a JSON null into the text "null", and other non-string values
                // into their text form.
                arrayList.add(stringJSONArrayPref.optString(i));
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    public static JSONArray getStringJSONArrayPref(Context context, String str) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        JSONArray jSONArray = null;
        String string = defaultSharedPreferences.getString(str, null);
        // TextUtils.isEmpty treats both the null default and an empty string as absent.
        if (!TextUtils.isEmpty(string)) {
            try {
                jSONArray = new JSONArray(string);
            } catch (JSONException e) {
                Logger.printStackTrace(e);
            }
        }
        return jSONArray;
    }

    public static SharedPreferences getPrefer(Context context, String str) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(str, 0);
    }

    public static boolean isExistKey(Context context, String str) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (defaultSharedPreferences != null) {
            return defaultSharedPreferences.contains(str);
        }
        return false;
    }

    public static boolean isExistKey(Context context, String str, String str2) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        if (sharedPreferences != null) {
            return sharedPreferences.contains(str2);
        }
        return false;
    }

    public static void setStringArrayPref(Context context, String str, ArrayList<String> arrayList) {
        // A null or empty list is ignored and leaves any existing stored value untouched, so this
        // cannot clear the key.
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            jSONArray.put(arrayList.get(i));
        }
        setStringArrayPref(context, str, jSONArray);
    }

    public static void setStringArrayPref(Context context, String str, JSONArray jSONArray) {
        Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // A null array is skipped; commit writes synchronously on the calling thread.
        if (jSONArray != null) {
            edit.putString(str, jSONArray.toString());
            edit.commit();
        }
    }
}
