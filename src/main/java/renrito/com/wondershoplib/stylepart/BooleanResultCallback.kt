/*
 * Sends a Boolean result from the root task back to the page as a call to the task's script, fired
 * through the event bus.
 */
package renrito.com.wondershoplib.stylepart

import renrito.com.wondershoplib.callback.Callback
import renrito.com.wondershoplib.stylepart.interfaces.IEventListener

class BooleanResultCallback(private val task: StartRootTaskRunnable) : Callback<Boolean> {
    override fun run(result: Boolean?) {
        if (task.scope.fragment.isCloseFragment()) {
            return
        }
        // A null result sends nothing; true becomes 1 and false 0, so a script f yields f('1').
        // The passenger is set on the single shared SCRIPT_EXECUTE constant.
        if (result != null) {
            EventBus.get()
                .fireEvent(IEventListener.EventMessage.SCRIPT_EXECUTE.apply { passenger = String.format("%s('%d')", task.script, if (result) 1 else 0) })
        }
    }

}
