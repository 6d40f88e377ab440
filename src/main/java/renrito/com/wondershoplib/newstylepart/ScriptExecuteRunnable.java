/*
 * Deferred task that hands the callback script from a CallbackInfo to the event bus as a
 * SCRIPT_EXECUTE event with no target fragment.
 */
package renrito.com.wondershoplib.newstylepart;

import renrito.com.wondershoplib.stylepart.EventBus;
import renrito.com.wondershoplib.stylepart.http.response.CallbackInfo;
import renrito.com.wondershoplib.stylepart.interfaces.IEventListener;

public final class ScriptExecuteRunnable implements Runnable {
    public final CallbackInfo task;

    @Override
    public final void run() {
        // The passenger is stored on the shared enum constant, so it must be set before the event
        // is fired.
        IEventListener.EventMessage.SCRIPT_EXECUTE.setPassenger(this.task.callbackScript);
        EventBus.get().fireEvent(IEventListener.EventMessage.SCRIPT_EXECUTE);
    }

    public ScriptExecuteRunnable(CallbackInfo task) {
        this.task = task;
    }
}
