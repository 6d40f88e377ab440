/*
 * Holds process-wide configuration in one eagerly created singleton that the app fills through
 * three abstract initializer classes. An AppInitializer subclass supplies the version, user
 * agents, web command callback, bridge, member-only flag, background color and log executor.
 * UserInitializer adds user config and URL data, and WStyleInitializer adds style info. Other code
 * then reads these through getters, several of which walk nullable chains and return null instead
 * of throwing. The app version and API user agent are kept in AppConfig rather than in fields, so
 * readers fetch them from there.
 */
package com.renrito.wmpwebmanager.appenv;

import android.content.Context;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.core.util.Pair;

import app.log.Logger;
import app.util.AppConfig;
import com.renrito.data.init.AppConfiguration;
import com.renrito.data.init.UserConfig;
import com.renrito.network.ApiWizard;
import com.renrito.wmpwebmanager.appenv.wstyle.WStyleActionInfo;
import com.renrito.wmpwebmanager.log.AppBridge;
import com.renrito.wmpwebmanager.log.LogExecutor;
import com.renrito.wmpwebmanager.log.LogManager;
import com.renrito.wmpwebmanager.webview.BaseWebViewCallback;

import java.util.ArrayList;

public class AppSettings {
    /**
     * Created at class load, so every getInstance call returns this same object; until the
     * initializers run, its fields stay null or false.
     */
    private static final AppSettings instance = new AppSettings();

    private static final String logTag = AppSettings.class.getName();

    /**
     * Public and assigned in the constructor, so callers can invoke or replace it directly; it
     * receives a context paired with a link string.
     */
    public Consumer<Pair<Context, String>> processAppDeepLink;

    private UserConfig user;
    private AppUrls initUrlData;
    private boolean isOnlyMemberTypeApp;
    private final ApiWizard apiWizard;
    private BaseWebViewCallback webCommandCallback;
    private AppBridge appActionExecute;

    /**
     * Extra web user agent text, merged with the WebView's own string in getFullUserAgentWeb.
     */
    private String webUserAgent;

    private String webViewDefaultBackgroundColor;

    private WStyleActionInfo wStyleActionInfo;

    private AppSettings() {
        processAppDeepLink = new DeepLinkConsumer(this);
        apiWizard = ApiWizard.getIntance();
    }

    /**
     * Static helper taking the instance so AppInitializer can apply it; the value goes into
     * AppConfig, and the logged full agent is read back from AppConfig after it is set.
     */
    static AppSettings applyApiUserAgent(AppSettings appSettings, String apiUserAgent) {
        AppConfig.setApiUserAgent(apiUserAgent);

        if (Logger.isEnabled()) {
            String fullApiUserAgent = appSettings.getFullUserAgentApi();
            Logger.i(logTag, "Api Full User Agent = " + fullApiUserAgent);
        }

        return appSettings;
    }

    static AppSettings applyWebUserAgent(AppSettings appSettings, String webUserAgent) {
        appSettings.webUserAgent = webUserAgent;

        return appSettings;
    }

    static AppSettings applyWebCommandCallback(AppSettings appSettings, BaseWebViewCallback webCommandCallback) {
        appSettings.webCommandCallback = webCommandCallback;

        return appSettings;
    }

    static AppSettings applyAppActionExecute(AppSettings appSettings, AppBridge appActionExecute) {
        appSettings.appActionExecute = appActionExecute;

        return appSettings;
    }

    // Singleton
    public static AppSettings getInstance() {
        return instance;
    }

    public AppBridge getAppActionExecute() {
        return appActionExecute;
    }

    public String getCheckCookieName() {
        // Reads the singleton, which is this same object; returns null when either the user config
        // or its login section is missing.
        UserConfig userInfo = AppSettings.getInstance().getUser();

        if (userInfo != null) {
            UserConfig.LoginConfig login = userInfo.getLogin();
            if (login != null) {
                return login.getCheckCookieName();
            }
        }

        return null;
    }

    public String getFullUserAgentApi() {
        return AppConfig.getFullApiUserAgent();
    }

    /**
     * Null settings give AppConfig a null base agent, so only the stored extra text is available
     * for merging; the merged result is logged when logging is on.
     */
    public String getFullUserAgentWeb(WebSettings webSettings) {
        String beforeWebUserAgent = null;
        if (webSettings != null) {
            beforeWebUserAgent = webSettings.getUserAgentString();
        }

        String fullWebUserAgent = AppConfig.getFullUserAgent(beforeWebUserAgent, webUserAgent);

        if (Logger.isEnabled()) {
            Logger.i(logTag, "Web Full User Agent = " + fullWebUserAgent);
        }

        return fullWebUserAgent;
    }

    public AppUrls getInitUrlData() {
        return initUrlData;
    }

    /**
     * Returns null when no URL data or install module is set, and also when reading throws, after
     * logging the stack trace.
     */
    public ArrayList<AppConfiguration.InstallModule.PaymentInfo2> getPayment() {
        ArrayList<AppConfiguration.InstallModule.PaymentInfo2> paymentInfo = null;
        try {
            if (getInitUrlData() != null && getInitUrlData().getInstallModule() != null) {
                paymentInfo = getInitUrlData().getInstallModule().getPayment();
            }
        }catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return paymentInfo;
    }

    /**
     * Same null walk as getCheckCookieName: null when the user config or its login section is
     * absent.
     */
    public ArrayList<String> getProtectCookies() {
        UserConfig userInfo = AppSettings.getInstance().getUser();

        if (userInfo != null) {
            UserConfig.LoginConfig login = userInfo.getLogin();
            if (login != null) {
                return login.getProtectCookies();
            }
        }

        return null;
    }

    /**
     * Walks the init info chain from ApiWizard in one expression; a null anywhere throws, which is
     * caught and logged, so the caller gets null rather than an exception.
     */
    public String getSamsungPassPackageName() {
        String packageName = null;

        try {
            packageName = apiWizard.getAppInitInfo().getAppConfiguration().getInstallModule().getSamsungPass().getPackageName();
        }catch (Exception e) {
            Logger.printStackTrace(e);
        }

        return packageName;
    }

    public UserConfig getUser() {
        return user;
    }

    @Nullable
    public WStyleActionInfo getWStyleActionInfo() {
        return wStyleActionInfo;
    }

    public BaseWebViewCallback getWebCommandCallback() {
        return webCommandCallback;
    }

    public String getWebViewDefaultBackgroundColor() {
        return webViewDefaultBackgroundColor;
    }

    public boolean isOnlyMemberTypeApp() {
        return isOnlyMemberTypeApp;
    }

    public AppSettings setAppVersion(String appVersion) {
        AppConfig.setAppVersion(appVersion);

        return this;
    }

    public AppSettings setInitUrlData(AppUrls initUrlData) {
        this.initUrlData = initUrlData;

        return this;
    }

    public AppSettings setIsOnlyMemberTypeApp(boolean onlyMemberTypeApp) {
        isOnlyMemberTypeApp = onlyMemberTypeApp;

        return this;
    }

    public AppSettings setUser(UserConfig user) {
        this.user = user;

        return this;
    }

    public void setWStyleActionInfo(final WStyleActionInfo wStyleActionInfo) {
        this.wStyleActionInfo = wStyleActionInfo;
    }

    public void setWebViewDefaultBackgroundColor(final String webViewDefaultBackgroundColor) {
        this.webViewDefaultBackgroundColor = webViewDefaultBackgroundColor;
    }

    /**
     * A subclass supplies values and create copies them into the singleton in one pass; the two
     * non-abstract getters give defaults, not member-only and the color string shown below.
     */
    public static abstract class AppInitializer {
        public void create() {
            AppSettings appSettings = AppSettings.getInstance();
            appSettings.setAppVersion(this.getAppVersion());
            AppSettings.applyApiUserAgent(appSettings, this.getApiUserAgent());
            AppSettings.applyWebUserAgent(appSettings, this.getWebUserAgent());
            AppSettings.applyWebCommandCallback(appSettings, this.getWebCommandCallback());
            AppSettings.applyAppActionExecute(appSettings, this.getAppActionExecute());

            // setWebViewDefaultBackgroundColor returns void, so it must stay last in this chain.
            appSettings
                    .setIsOnlyMemberTypeApp(this.getIsOnlyMemberTypeApp())
                    .setWebViewDefaultBackgroundColor(this.getWebViewDefaultBackgroundColor());

            // The log executor goes to LogManager, not into AppSettings.
            LogManager.getInstance().setWmpLogExecute(getWmpLogExecute());
        }

        public abstract String getAppVersion();

        public abstract String getApiUserAgent();

        public abstract String getWebUserAgent();

        public boolean getIsOnlyMemberTypeApp() {
            return false;
        }

        public abstract BaseWebViewCallback getWebCommandCallback();

        public abstract AppBridge getAppActionExecute();

        public String getWebViewDefaultBackgroundColor() {
            return "#d9d9d9";
        }

        public abstract LogExecutor getWmpLogExecute();
    }

    /**
     * Sets user config and URL data together; calling create again replaces both, with null if the
     * subclass returns null.
     */
    public static abstract class UserInitializer {
        public void create() {
            AppSettings.getInstance()
                    .setUser(this.getUser())
                    .setInitUrlData(this.getInitUrldata());

        }

        public abstract UserConfig getUser();

        public abstract AppUrls getInitUrldata();
    }

    /**
     * Stores whatever getWStyleInfo returns, null included, which is why getWStyleActionInfo is
     * marked nullable.
     */
    public static abstract class WStyleInitializer {
        public void create() {
            AppSettings.getInstance().setWStyleActionInfo(this.getWStyleInfo());
        }

        public abstract WStyleActionInfo getWStyleInfo();
    }
}
