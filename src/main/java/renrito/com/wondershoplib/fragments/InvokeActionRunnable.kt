/*
 * Wraps a Kotlin lambda as a Runnable so it can be posted or run after a delay.
 */
package renrito.com.wondershoplib.fragments

internal class InvokeActionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action()
    }
}
