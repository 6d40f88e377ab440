/*
 * Implements FbTracker's install hook by building an InstallEvent on PopupFlag.appContext and
 * sending it with an empty string each time setInstall runs.
 */
package lib.shared.wstyle.tracking.facebook

import app.facebook.InstallEvent
import com.renrito.wondershop.preference.PopupFlag
import com.renrito.wondershop.wstyle.FbTracker

/**
 * The app's [FbTracker].
 */
class FacebookSender : FbTracker {

    /**
     * InstallEvent sends only while the install flag is up and lowers it, so the event goes out
     * once per install.
     */
    override fun setInstall() {
        InstallEvent(PopupFlag.appContext).sendEvent("")
    }
}
