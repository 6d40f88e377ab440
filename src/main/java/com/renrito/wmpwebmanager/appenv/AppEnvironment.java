/*
 * Holds process-wide app state (an initialized flag, an event-display flag and the last stop time)
 * and routes business mode codes to a ModeHandler. doInit defers first-time setup to an InitTask
 * posted on a view, which runs the listener and may then mark the environment initialized.
 * isInitializeTime clears that flag again after a long stop, so the next doInit runs setup once
 * more.
 */
package com.renrito.wmpwebmanager.appenv;

import android.content.Context;
import android.view.View;

import app.log.Logger;
import app.support.text.outline.MessageBuilder;

import com.renrito.wmpwebmanager.RenritoApplication;

public class AppEnvironment {
    /**
     * Milliseconds compared against the gap since the last stop: 18,000,000 ms is five hours.
     */
    public static final int APPLICATION_INITIALIZE_TIME = 18000000;
    public static final int BIZ_MODE_CULTURE = 5;
    public static final int BIZ_MODE_NP = 4;
    public static final int BIZ_MODE_WMP = 0;
    public static final int BIZ_MODE_WONDER_TOUR = 6;
    public static final int BIZ_MODE_WSTYLE = 7;
    public static final String TAG_APP_INITIALIZE = "TAG_APP_INITIALIZE";
    private boolean initialized = false;
    private boolean showEvent = false;
    /**
     * Zero means no stop has been recorded, which isInitializeTime treats as never expired.
     */
    private long lastStopTimeMillis = 0;

    public void setInit(boolean z) {
        Logger.d("setInit() init = " + z);
        this.initialized = z;
    }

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

    public void setLastStopTimeMillis(long j) {
        this.lastStopTimeMillis = j;
    }

    public long getLastStopTimeMillis() {
        return this.lastStopTimeMillis;
    }

    /**
     * Returns the instance held by the application, so static callers and isInitializeTime share
     * one state rather than using the receiver.
     */
    public static AppEnvironment getInstance() {
        return RenritoApplication.getAppEnvironment();
    }

    public interface InitListener {
        void initListener();
    }

    public boolean isShowEvent() {
        return this.showEvent;
    }

    public void setShowEvent(boolean z) {
        this.showEvent = z;
    }

    public boolean isInit() {
        return this.initialized;
    }

    public void doInit(Context context, View view, boolean z, InitListener initListener) {
        Logger.i(MessageBuilder.newBuilder("++ doInit() init : ").append(isInit()).append(", setInitCheck : ").append(z).toString());
        // Until a posted task runs, the flag stays false, so calls made in between each post their
        // own task; when already initialized, the listener runs at once on the calling thread.
        if (!isInit()) {
            view.post(new InitTask(this, initListener, z));
        } else if (initListener != null) {
            initListener.initListener();
        }
    }

    // Resets the init state once the app has been stopped longer than APPLICATION_INITIALIZE_TIME.
    public boolean isInitializeTime() {
        long lastStopTimeMillis = getInstance().getLastStopTimeMillis();
        Logger.d("TAG_APP_INITIALIZE", "Utils Last Stop Time Millis = " + lastStopTimeMillis);
        boolean z = false;
        // Example: a stop at 1,000,000 ms and a current time of 19,000,001 ms give 19,000,000 <
        // 19,000,001, so the flag is cleared and true is returned; exactly five hours is not
        // enough.
        if (lastStopTimeMillis > 0) {
            Logger.d(TAG_APP_INITIALIZE, "APPLICATION_INITIALIZE_TIME = 18000000");
            Logger.d(TAG_APP_INITIALIZE, "System.currentTimeMillis() = " + System.currentTimeMillis());
            if (lastStopTimeMillis + 18000000 < System.currentTimeMillis()) {
                getInstance().setInit(false);
                z = true;
            }
        }
        Logger.i(TAG_APP_INITIALIZE, "isInitializeTime = " + z);
        return z;
    }
}
