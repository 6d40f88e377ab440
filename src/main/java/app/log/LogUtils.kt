/*
 * Top-level shortcuts that forward to Logger; wloge builds its message only when cond holds.
 */
package app.log

fun wlogd(message: String) = Logger.d(message)

fun wloge(message: String) = Logger.e(message)

fun wlogw(message: String) = Logger.w(message)

inline fun wloge(cond: Boolean, lazyMessage: () -> String) {
    if (cond) {
        val message = lazyMessage()
        Logger.e(message)
    }
}
