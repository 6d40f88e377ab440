/*
 * Broadcasts the SCRIPT_EXECUTE event message through the shared EventBus, with the callback
 * info's callbackScript set as its passenger. The fragment argument is not stored.
 */
package renrito.com.wondershoplib.stylepart;

import renrito.com.wondershoplib.stylepart.interfaces.IEventListener;
import renrito.com.wondershoplib.stylepart.http.response.CallbackInfo;

class ScriptExecuteRunnable implements Runnable {

    final CallbackInfo result;

    ScriptExecuteRunnable(StyleWebViewFragment fragment, CallbackInfo result) {
        this.result = result;
    }

    @Override
    public void run() {
        // SCRIPT_EXECUTE is a static member, so the passenger set here stays on that one shared
        // object after delivery.
        final IEventListener.EventMessage message = IEventListener.EventMessage.SCRIPT_EXECUTE;
        message.setPassenger(result.callbackScript);
        EventBus.get().fireEvent(message);
    }
}
