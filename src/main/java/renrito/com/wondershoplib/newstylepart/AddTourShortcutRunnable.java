/*
 * Deferred task that calls ShortcutConstants.addTourShortcut with the application context reached
 * through the listener's fragment, which needs a non-null activity at run time.
 */
package renrito.com.wondershoplib.newstylepart;

import renrito.com.wondershoplib.newstylepart.NewStyleFragment.FragmentScriptListener;
import renrito.com.wondershoplib.prefs.ShortcutConstants;

public final class AddTourShortcutRunnable implements Runnable {
    public final FragmentScriptListener owner;

    @Override
    public final void run() {
        ShortcutConstants.addTourShortcut(owner.fragment.activity.getApplicationContext());
    }

    public AddTourShortcutRunnable(FragmentScriptListener owner) {
        this.owner = owner;
    }
}
