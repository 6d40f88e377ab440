package app.util2

/**
 * Every method here has an empty body, so calls only satisfy the call sites and record nothing.
 */
object LogUtil {
    @JvmStatic
    fun d(tag: String, log: String) {
        // 아무 동작도 하지 않음
    }

    @JvmStatic
    fun logMessage(tag: String, log: String) {
        // 아무 동작도 하지 않음
    }

    @JvmStatic
    fun except(ex: Exception) {
        // 아무 동작도 하지 않음
    }

    @JvmStatic
    fun except(ex: Throwable) {
        // 아무 동작도 하지 않음
    }
}
