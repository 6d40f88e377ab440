/*
 * Reads the device's android_id setting once and caches it in a static field for the rest of the
 * process. Empty values and read failures are reported to Crashlytics rather than thrown.
 */
package com.renrito.wmpwebmanager.appenv;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import app.crashlytics.CrashlyticsManager;
import app.log.Logger;
import app.support.text.outline.MessageBuilder;

public class DeviceIdHelper {
    private static String cachedId;
    private static final String logTag;
    public static final String DEFAULT_DOS_KEY = "DOS_KEY_PLACEHOLDER";

    static {
        logTag = "e";
    }

    public static String getID(Context context) {
        // A null result is cached as null, so this branch repeats the lookup on the next call; an
        // empty string is cached and never re-read.
        if (cachedId == null) {
            String str = null;
            try {
                // A failure while reading the id drops it and skips the emptiness check.
                try {
                    str = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    Logger.d(logTag, "getAndroidId() : " + str);
                } catch (Exception e) {
                    str = null;
                    throw e;
                }
                if (TextUtils.isEmpty(str)) {
                    CrashlyticsManager.logException(new Exception("android_id is null or empty. [" + str + "]"));
                }
            } catch (Exception e) {
                CrashlyticsManager.logException(e);
                Logger.printStackTrace(e);
            }
            // Reached on every path, including after a logged failure, because both catch blocks
            // swallow the exception.
            cachedId = str;
        }
        Logger.d(logTag, MessageBuilder.newBuilder("getID() : ").append(cachedId).toString());
        return cachedId;
    }
}
