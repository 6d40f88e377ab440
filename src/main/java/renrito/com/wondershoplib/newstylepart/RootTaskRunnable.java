/*
 * Deferred task that starts the fragment's root task and has its Boolean result reported, through
 * ScriptResultCallback, to the page script function named by callbackName.
 */
package renrito.com.wondershoplib.newstylepart;

import renrito.com.wondershoplib.newstylepart.NewStyleFragment.FragmentScriptListener;

public final class RootTaskRunnable implements Runnable {
    public final FragmentScriptListener owner;
    public final String callbackName;

    @Override
    public final void run() {
        FragmentScriptListener owner = this.owner;
        owner.fragment.startRootTask(new ScriptResultCallback(owner, callbackName));
    }

    public RootTaskRunnable(FragmentScriptListener owner, String callbackName) {
        this.owner = owner;
        this.callbackName = callbackName;
    }
}
