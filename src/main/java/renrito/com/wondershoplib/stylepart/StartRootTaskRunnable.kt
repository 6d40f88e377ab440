/*
 * Starts the fragment's root task and hands itself to BooleanResultCallback, which later reads the
 * public scope and script fields.
 */
package renrito.com.wondershoplib.stylepart

class StartRootTaskRunnable(val scope: WebViewSettingScope,val script: String) : Runnable {
    override fun run() {
        scope.fragment.startRootTask(BooleanResultCallback(this))
    }
}
