/*
 * Holds the URL schemes, query keys, package names and endpoints used when routing links. It also
 * has checks on whether a URL belongs to a fixed set of domains or should be ignored.
 * isSupportJavascript parses the URL and passes its host to isFamilySite. isFamilySite accepts a
 * host that equals one of three domains or is a subdomain of one.
 */
package renrito.com.wondershoplib.url

import android.net.Uri
import app.util2.LogUtil

object UrlChecker {
    const val KEYWORD_TOUR: String = "tour"

    const val UNDEFINED: String = "undefined"

    const val SCHEME_RENRITO: String = "renrito://"

    const val SCHEME_WONDERSHOP_LIB: String = "wondershopping://webview"
    const val SCHEME_WONDERSHOP_APP: String = "wshop://webview"
    const val SCHEME_WONDERSHOP_MUSIC: String = "wmusic://webview"

    const val SCHEME_WONDERPLAY_LAUNCHER: String = "wonderplay://launcher"
    const val SCHEME_TOUR: String = "wshop://tour"

    const val SHORTCUT_PREFIX: String = "shortcut://launcher?"

    const val SCHEME_QUERY_CMD: String = "cmd"
    const val SCHEME_QUERY_CMD_ID: String = "cmd_id"
    const val SCHEME_QUERY_ACTION: String = "action"
    const val SCHEME_QUERY_URL: String = "url"

    const val SCHEME_QUERY_JSON_V2: String = "json_v2"
    const val SCHEME_QUERY_JSON: String = "json"
    const val SCHEME_QUERY_WSHOP_JSON: String = "wshop_json"
    const val SCHEME_QUERY_TOUR_JSON: String = "json_tour"

    const val SCHEME_VALUE_LOGIN: String = "login"
    const val SCHEME_VALUE_CLOSE: String = "close"

    const val URL_QUERY_WSPVIEW_TYPE: String = "__wspview_type"

    const val WONDER_SHOP_PKG: String = "com.renrito.wondershop"
    const val WONDER_PLAY_PKG: String = "com.renrito.wonderplay"

    const val DEEP_LINK_PREFIX: String = "wshop://webview"
    
    const val LAUNCH_TYPE_TOUR: Int = 2
    const val LAUNCH_TYPE_QUICK_LINK: Int = 1

    const val PRODUCT_API: String = "https://api.store.example/v1/uri/search"

    const val JAVASCRIPT_EXPOSE_NAME_FOR_WS: String = "andwebview"
    const val NO_USE_HEART_ANIMATION: Boolean = true

    @JvmStatic
    fun getWShopInjectScript(): String {
        // Ends in '?', so a query string can be appended directly.
        return "https://tk.store.example/injector/snippet.js?"
    }

    fun isFamilySite(domain: String?): Boolean {
        // A null or empty domain returns false; otherwise the chain yields the domain unchanged.
        val realdomain: String = domain?.length?.takeIf { it > 0 }
                ?.let { domain } ?:return false

        // For example, "shop.store.example" matches through the ".store.example" suffix, but
        // "mystore.example" does not, because the suffix needs the leading dot.
        if (isDomainOrSubdomain(realdomain, "store.example")
                        || isDomainOrSubdomain(realdomain, "apps.example")
                        || isDomainOrSubdomain(realdomain, "market.example")) {
                return true
            }

        return false
    }

    private fun isDomainOrSubdomain(host: String, domain: String): Boolean {
        // Both checks ignore case: host "M.Apps.Example" matches domain "apps.example".
        return host.equals(domain, ignoreCase = true)
                || host.endsWith(".$domain", ignoreCase = true)
    }

    fun isIgnoreUrl(url: String?): Boolean {
        // A null or empty URL counts as not ignored.
        val realUrl: String = url?.length?.takeIf { it > 0 }
                ?.let { url } ?:return false

        // Only the prefix is compared, and it is case-sensitive.
        return realUrl.startsWith("ctripglobal://")
    }

    fun isSupportJavascript(url: String?): Boolean {
        try {
            if (url != null && url.isNotEmpty()) {
                // Uri.parse does not validate the URL. A string without an authority gives a null
                // host, which isFamilySite rejects.
                val uri: Uri = Uri.parse(url)
                return UrlChecker.isFamilySite(uri.host)
            }
        } catch (exception: Exception) {
            // Any parsing failure is logged and the URL is treated as not supporting JavaScript.
            LogUtil.except(exception)
        }
        return false
    }
}
