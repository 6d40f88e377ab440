/*
 * Stores each enum constant under a key named after the constant in one private preferences file,
 * and get and applyTo pick the typed accessor from the runtime type of the value they are given.
 * setAppContext must run before any get or applyTo, since both open the file through the static
 * context.
 */
package com.renrito.wondershop.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags and choices kept across starts: which first-run popups were shown, the chosen gender,
 * when push consent was last asked, and the like. Each value is read with the default its caller
 * gives, whose type (Boolean, Long, Integer or String) picks how it is stored.
 */
public enum PopupFlag {
    PERMISSION_POPUP,
    GENDER_POPUP,
    GENDER,
    PUSH_AGREE_POPUP,
    TAB_CATEGORYID,
    INSTALL_REFERRER;

    private static final String PREFERENCES = "popup_flag";

    /** The application context, set once at start. */
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        // Keeps the application context, so an activity passed in is not held by the static field.
        appContext = context.getApplicationContext();
    }

    private static SharedPreferences preferences() {
        return appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(T defaultValue) {
        SharedPreferences prefs = preferences();
        Object value;
        // Reading a key with a default of another type than the one it was stored with fails
        // inside SharedPreferences, so each constant must always be used with one type.
        if (defaultValue instanceof Boolean) {
            value = prefs.getBoolean(name(), (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = prefs.getLong(name(), (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = prefs.getInt(name(), (Integer) defaultValue);
        } else {
            // Any other default, null included, is cast to String, so only a String or null may
            // reach this branch.
            value = prefs.getString(name(), (String) defaultValue);
        }
        return (T) value;
    }

    public <T> void applyTo(T value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(name(), (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(name(), (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(name(), (Integer) value);
        } else {
            editor.putString(name(), (String) value);
        }
        // apply changes memory at once and writes to disk in the background, so a get right after
        // already sees the new value.
        editor.apply();
    }
}
