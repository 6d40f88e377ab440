package com.renrito.wmpwebmanager.recent;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import app.log.Logger;

public class RecentDataStore {
    public static final String KEY_RECENT = "KEY_RECENT";

    public static String load(Context context, String str) {
        String value = "";
        try {
            // Returns an empty string when the key is absent, and any exception here also leaves
            // the result empty.
            value = PreferenceManager.getDefaultSharedPreferences(context).getString(str, "");
            // Older data was stored with short JSON keys; map them to the current field names.
            if (value.contains("\"a\"")) {
                value = value.replaceAll("\"a\"", "\"dealId\"").
                        replaceAll("\"b\"", "\"imageUrl\"").replaceAll("\"c\"", "\"fileName\"");
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return value;
    }

    /**
     * Returns null for missing, empty or unparsable data, never an empty list. When z is true,
     * duplicates collapse to their first occurrence with order kept.
     */
    public static List loadList(Context context, String str, Class<? extends Object[]> cls, boolean z) {
        try {
            String load = load(context, str);
            Gson gson = new Gson();
            Object[] objects = gson.fromJson(load, cls);
            if (objects == null || objects.length <= 0) {
                return null;
            }
            if (z) {
                return removeDuplication(Arrays.asList(objects));
            }
            ArrayList arrayList = new ArrayList();
            try {
                Collections.addAll(arrayList, objects);
                return arrayList;
            } catch (Exception e) {
                Logger.printStackTrace(e);
                return arrayList;
            }
        } catch (Exception e2) {
            Logger.printStackTrace(e2);
            return null;
        }
    }

    public static List removeDuplication(List<?> list) {
        // LinkedHashSet keeps first-seen order, so the most recent entry of a duplicate survives
        // when the list is newest-first.
        return list != null ? new ArrayList(new LinkedHashSet(list)) : list;
    }

    public static boolean save(Context context, String str, Object obj) {
        boolean z = false;
        try {
            String json = new Gson().toJson(obj);
            // commit writes synchronously and reports success; a serialisation or write failure
            // yields false.
            z = PreferenceManager.getDefaultSharedPreferences(context).edit().putString(str, json).commit();
            return z;
        } catch (Exception e2) {
            Logger.printStackTrace(e2);
            return z;
        }
    }
}
