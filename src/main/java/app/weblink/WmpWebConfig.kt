/*
 * Builds the WebView user-agent by appending the app marker and version to the WebView's own agent
 * string. The version is cached in a shared field, and the object also holds string constants.
 */
package app.weblink

import android.content.Context
import android.text.TextUtils
import android.webkit.WebSettings

object WmpWebConfig {

    const val AUTH_DO_EVENT = "doEvent"
    const val RENRITO_JSON_ACTION = "renrito_json_action"
    const val RENRITO_JSON_ACTION_BE = "renrito_json_action_BE"
    const val CMD_LINK = "cmd_link"
    const val CMD_LINK_SUB = "cmd_link_sub"
    const val CMD_LINK_TYPE = "cmd_link_type"

    @JvmStatic
    var appVersion: String ?= null

    // USER_AGENT 정보
    val WMP_USER_AGENT_WEB: String
        get() = " WStyle wmpapps/"

    @JvmStatic
    fun getWmpUserAgentWeb(webSettings: WebSettings, context:Context?): String {
        // The version is looked up only while it is still empty and a context is given, so later
        // calls reuse the cached value.
        if (TextUtils.isEmpty(appVersion) && context != null) {
            appVersion = WebLinkUtils.getVersion(context)
        }
        val sb = StringBuilder()
        val useragent = webSettings.userAgentString

        // Cut off an existing app suffix so it is appended only once
        val appVersionIndex = useragent.lastIndexOf("$WMP_USER_AGENT_WEB$appVersion")

        // Example: an agent ending in " WStyle wmpapps/1.2" is cut before that marker and the
        // marker is re-added, so repeated calls don't stack suffixes. An index of 0 or -1 appends
        // to the whole string.
        if (appVersionIndex > 0) {
            sb.append(useragent.substring(0, appVersionIndex))
            sb.append(WMP_USER_AGENT_WEB)
            sb.append(appVersion)
        } else {
            sb.append(useragent)
            sb.append(WMP_USER_AGENT_WEB)
            sb.append(appVersion)
        }
        return sb.toString()
    }
}
