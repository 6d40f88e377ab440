/*
 * Deferred task that sends a script string over the event bus as a SCRIPT_EXECUTE event addressed
 * to the listener's fragment.
 */
package renrito.com.wondershoplib.newstylepart;

import renrito.com.wondershoplib.newstylepart.NewStyleFragment.FragmentScriptListener;
import renrito.com.wondershoplib.stylepart.EventBus;
import renrito.com.wondershoplib.stylepart.interfaces.IEventListener;

public final class ScriptFireRunnable implements Runnable {
    public final renrito.com.wondershoplib.newstylepart.NewStyleFragment.FragmentScriptListener owner;
    public final String script;

    @Override
    public final void run() {
        FragmentScriptListener owner = this.owner;
        String script = this.script;
        IEventListener.EventMessage message = IEventListener.EventMessage.SCRIPT_EXECUTE;
        // The script rides on the shared enum constant, so it must be set right before firing; a
        // later setPassenger call from elsewhere would replace it.
        message.setPassenger(script);
        EventBus.get().fireEvent(message, owner.fragment);
    }

    public ScriptFireRunnable(FragmentScriptListener owner, String script) {
        this.owner = owner;
        this.script = script;
    }
}
