/*
 * Keeps the app version and the API agent in static fields, which are set at start-up and read
 * whenever request and WebView agents are built. Null inputs are stored as empty text, so
 * getAppVersion and getFullApiUserAgent never return null.
 */
package app.util;

import android.text.TextUtils;

/**
 * The app version and the user agents the app sends: the API agent on every ApiWizard request,
 * the web agent appended to the WebView's own.
 */
public class AppConfig {

    /**
     * The app's own schemes; the payment page hands every other non-web scheme to the system.
     */
    public static final String[] ExcludePaymentWmpScheme = {"renrito://", "wstyle://"};

    private static String appVersion = "";
    private static String apiUserAgent = "";

    private AppConfig() {
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String version) {
        appVersion = version == null ? "" : version;
    }

    public static void setApiUserAgent(String userAgent) {
        apiUserAgent = userAgent == null ? "" : userAgent;
    }

    /**
     * The API agent followed by the version, e.g. "WStyle Android App/1.0.0".
     */
    public static String getFullApiUserAgent() {
        return apiUserAgent + appVersion;
    }

    /**
     * The WebView's agent with the app's web agent and version appended once; an app suffix that
     * is already there is replaced.
     */
    public static String getFullUserAgent(String beforeUserAgent, String webUserAgent) {
        if (TextUtils.isEmpty(webUserAgent)) {
            return beforeUserAgent;
        }
        String base = beforeUserAgent == null ? "" : beforeUserAgent;
        // Cuts at the last occurrence and drops it with everything after it. Example: before
        // "Agent/1 App/1.0", web agent "App/" and version "2.0" keep "Agent/1 " and return
        // "Agent/1 App/2.0". Repeated calls therefore never stack suffixes.
        int index = base.lastIndexOf(webUserAgent);
        if (index >= 0) {
            base = base.substring(0, index);
        }
        return base + webUserAgent + appVersion;
    }
}
