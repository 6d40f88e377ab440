/*
 * Maps a business mode code to one start hook: setMode(String) parses the text into an int and
 * defers to setMode(int), which calls the matching onStart method with that code. Only onStartWmp
 * must be implemented; the other hooks do nothing unless overridden.
 */
package com.renrito.wmpwebmanager.appenv;

import android.text.TextUtils;

import app.log.Logger;
import app.support.text.outline.MessageBuilder;

public abstract class ModeHandler {
    public static final int BIZ_MODE_CULTURE = 5;
    public static final int BIZ_MODE_NP = 4;
    public static final int BIZ_MODE_WMP = 0;
    public static final int BIZ_MODE_WONDER_TOUR = 6;
    public static final int BIZ_MODE_WSTYLE = 7;

    public void setMode(int i) {
        if (i == 0) {
            Logger.d("AppMode", "AppEnvironment.BIZ_MODE_WMP");
            onStartWmp(0);
            return;
        } else if (i == 4) {
            Logger.d("AppMode", "AppEnvironment.BIZ_MODE_NP");
            onStartNP(4);
            return;
        } else if (i == 5) {
            Logger.d("AppMode", "AppEnvironment.BIZ_MODE_CULTURE");
            onStartCulture(5);
            return;
        } else if (i == 6) {
            Logger.d("AppMode", "AppEnvironment.BIZ_MODE_NP");
            onStartWonderTour(6);
            return;
        } else if (i != 7) {
            Logger.d("AppMode", "Not Match Mode");
            return;
        } else {
            Logger.d("AppMode", "AppEnvironment.BIZ_MODE_WSTYLE");
            onStartWStyle(7);
            return;
        }
    }

    public abstract void onStartWmp(int i);

    public void onStartCulture(int i) {
    }

    public void onStartNP(int i) {
    }

    public void onStartWStyle(int i) {
    }

    public void onStartWonderTour(int i) {
    }

    /**
     * Same forwarding as in AppEnvironment; a null handler makes the call only log.
     */
    public static void getMode(int i, ModeHandler modeHandler) {
        Logger.d("AppMode", "Mode Value = " + i);
        if (modeHandler != null) {
            modeHandler.setMode(i);
        }
    }

    public static void getMode(String str, ModeHandler modeHandler) {
        MessageBuilder.logConcat("Mode Value = ", str, "AppMode");
        if (modeHandler != null) {
            modeHandler.setMode(str);
        }
    }

    public void setMode(String str) {
        int i = -1;
        // Null or empty text selects mode 0, so "" starts WMP; "7" reaches onStartWStyle, while
        // "abc" keeps -1 and ends in the no-match branch.
        if (TextUtils.isEmpty(str)) {
            i = 0;
        } else {
            try {
                i = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                Logger.printStackTrace(e);
            }
        }
        setMode(i);
    }
}
