/*
 * Turns a Boolean task result into a call to a named page script function and fires that call on
 * the event bus as SCRIPT_EXECUTE.
 */
package renrito.com.wondershoplib.newstylepart;

import renrito.com.wondershoplib.callback.Callback;
import renrito.com.wondershoplib.newstylepart.NewStyleFragment.FragmentScriptListener;
import renrito.com.wondershoplib.stylepart.EventBus;
import renrito.com.wondershoplib.stylepart.interfaces.IEventListener.EventMessage;

public final class ScriptResultCallback implements Callback {
    public final FragmentScriptListener owner;
    public final String functionName;

    @Override
    public final void run(Object obj) {
        FragmentScriptListener owner = this.owner;
        String functionName = this.functionName;
        Boolean success = (Boolean) obj;
        // Nothing is sent when the fragment is closing or the result is null.
        if(!owner.fragment.isCloseFragment() && success != null) {
            // Success becomes 1 and failure 0, so a functionName of onDone with true yields the
            // script onDone('1').
            EventMessage.SCRIPT_EXECUTE.setPassenger(String.format("%s('%d')", functionName, success.booleanValue() ? 1 : 0));
            EventBus.get().fireEvent(EventMessage.SCRIPT_EXECUTE);
        }
    }

    public ScriptResultCallback(FragmentScriptListener owner, String functionName) {
        this.owner = owner;
        this.functionName = functionName;
    }
}
