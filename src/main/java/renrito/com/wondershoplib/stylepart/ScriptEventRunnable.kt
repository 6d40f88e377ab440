/*
 * Broadcasts a CallbackInfo's callback script on the EventBus as a SCRIPT_EXECUTE event when run.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.stylepart.http.response.CallbackInfo
import renrito.com.wondershoplib.stylepart.interfaces.IEventListener

internal class ScriptEventRunnable(private val callback: CallbackInfo) : Runnable {

    override fun run() {
        val event = IEventListener.EventMessage.SCRIPT_EXECUTE
        // The passenger is set on the SCRIPT_EXECUTE constant itself, not on a new object.
        event.setPassenger(callback.callbackScript)
        EventBus.get().fireEvent(event)
    }
}
