/*
 * Adapts a Kotlin function into a Runnable and discards its return value.
 */
package renrito.com.wondershoplib.stylepart

internal class InvokeRunnable(private val callable: () -> Any?) : Runnable {
    override fun run() {
        callable.invoke()
    }
}
