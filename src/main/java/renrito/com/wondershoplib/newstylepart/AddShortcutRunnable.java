/*
 * Deferred task that asks ShortcutConstants to add a shortcut from the title, URL, image and id
 * captured at construction, so a request arriving through the script listener can run later, for
 * example on the UI thread.
 */
package renrito.com.wondershoplib.newstylepart;

import renrito.com.wondershoplib.newstylepart.NewStyleFragment.FragmentScriptListener;

public final class AddShortcutRunnable implements Runnable {
    public final renrito.com.wondershoplib.newstylepart.NewStyleFragment.FragmentScriptListener owner;
    public final String shortcutTitle;
    public final String shortcutUrl;
    public final String shortcutImage;
    public final String shortcutId;

    @Override
    public final void run() {
        FragmentScriptListener owner;
        String shortcutTitle;
        String shortcutUrl;
        String shortcutImage;
        String shortcutId;
        owner = this.owner;
        shortcutTitle = this.shortcutTitle;
        shortcutUrl = this.shortcutUrl;
        shortcutImage = this.shortcutImage;
        shortcutId = this.shortcutId;
        // The application context is reached through owner.fragment.activity, so that activity
        // must be non-null when this runs; DrawableIds.ws_appicon is always passed as the last
        // argument.
        renrito.com.wondershoplib.prefs.ShortcutConstants.addShortcut(owner.fragment.activity.getApplicationContext(), shortcutTitle, shortcutUrl, shortcutImage, shortcutId, renrito.com.wondershoplib.DrawableIds.ws_appicon);
    }

    public AddShortcutRunnable(FragmentScriptListener owner, String shortcutTitle, String shortcutUrl, String shortcutImage, String shortcutId) {
        this.owner = owner;
        this.shortcutTitle = shortcutTitle;
        this.shortcutUrl = shortcutUrl;
        this.shortcutImage = shortcutImage;
        this.shortcutId = shortcutId;
    }
}
