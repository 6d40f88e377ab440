/*
 * A single shared string constant for values read back from page scripts.
 */
package renrito.com.wondershoplib.consts

object Consts {
    /** What a page's script answers when it has no value (for example no access token). */
    const val UNDEFINED = "undefined"
}
