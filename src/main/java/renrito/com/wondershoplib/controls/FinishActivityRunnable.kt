/*
 * Finishes the activity that the web view's activityRef resolves to, doing nothing if either is
 * null.
 */
package renrito.com.wondershoplib.controls

internal class FinishActivityRunnable(private val webView: EventWebView) : Runnable {
    override fun run() {
        webView.activityRef?.get()?.apply { finish() }
    }
}
