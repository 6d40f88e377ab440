/*
 * Builds every server address from one override, falling back to fixed hosts when the system
 * property is unset or empty. Each getter calls server() anew, so a property set later takes
 * effect on the next call.
 */
package app.util;

import android.net.Uri;

/**
 * Addresses of the shop's servers. By default they are the hosts the code names; the system
 * property {@link #SERVER_PROPERTY} (for example {@code http://127.0.0.1:8123}) points all of them
 * at one server instead, such as a replacement running on this machine.
 */
public final class ServerUrls {
    public static final String SERVER_PROPERTY = "shop.server";

    private ServerUrls() {
    }

    private static String server() {
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null || server.isEmpty() ? null : server.replaceAll("/+$", "");
    }

    /** Base address of the app API; ends with a slash. */
    public static String getWmpInitUrl() {
        String server = server();
        return server == null ? "https://app.shop.example/" : server + "/";
    }

    /** The domain whose hosts and subdomains count as the shop's own. */
    public static String getWmpDomain() {
        String server = server();
        return server == null ? "store.example" : Uri.parse(server).getHost();
    }

    /** Where the web pages keep their cookies. */
    public static String getWmpCookieSyncDomain() {
        String server = server();
        return server == null ? "https://m.store.example" : server;
    }

    /** Where the login cookie lives. */
    public static String getWmpCookieSyncDomain2() {
        String server = server();
        return server == null ? "https://app.shop.example" : server;
    }

    /** Host part that marks a request to the shop, whose cookies carry the PC stamp. */
    public static String getWmpCookieSyncDomain3() {
        return getWmpDomain();
    }
}
