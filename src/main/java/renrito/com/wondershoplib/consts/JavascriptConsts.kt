/*
 * A single constant for the JavaScript interface name.
 */
package renrito.com.wondershoplib.consts

object JavascriptConsts {
    /** Name under which the pages reach WebPageScriptBridge (window.andwebview). */
    const val JAVASCRIPT_EXPOSE_NAME_FOR_WS = "andwebview"
}
