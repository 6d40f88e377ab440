/*
 * A single eagerly built instance that keeps no state of its own. Each question goes to
 * AppSettings at the time of the call, so the answer follows the current settings.
 */
package com.renrito.wmpwebmanager.appenv;

import androidx.annotation.Nullable;

import com.renrito.wmpwebmanager.appenv.wstyle.WStyleActionInfo;

/**
 * The web-page library's view of what the app set up in AppSettings, for the link classes.
 */
public class WebManagerEnvironment {
    private static final WebManagerEnvironment instance = new WebManagerEnvironment();

    private WebManagerEnvironment() {
    }

    public static WebManagerEnvironment getInstance() {
        return instance;
    }

    /**
     * Null until the app's WStyleInitializer has run.
     */
    @Nullable
    public WStyleActionInfo getWStyleActionInfo() {
        // Read anew on every call and never cached, so callers see the info as soon as AppSettings
        // has it.
        return AppSettings.getInstance().getWStyleActionInfo();
    }
}
