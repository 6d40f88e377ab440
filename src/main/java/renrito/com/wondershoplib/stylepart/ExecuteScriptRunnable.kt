/*
 * Sets the script as the SCRIPT_EXECUTE passenger and fires that event at this scope's fragment,
 * with no closing check here.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.stylepart.interfaces.IEventListener

class ExecuteScriptRunnable(private val scope: WebViewSettingScope, private val script: String) : Runnable {
    override fun run() {
        EventBus.get().fireEvent(IEventListener.EventMessage.SCRIPT_EXECUTE.apply { passenger = script }, scope.fragment)
    }
}
