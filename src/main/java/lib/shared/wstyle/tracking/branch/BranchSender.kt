/*
 * Implements BranchTracker by reading two identifiers and handing each to the BranchManager
 * singleton: the WmpPcStamp value comes from CookieHelper and the client id from AnalyticsManager,
 * both looked up with PopupFlag.appContext.
 */
package lib.shared.wstyle.tracking.branch

import analytics.hit.AnalyticsManager
import app.branch.BranchManager
import com.renrito.wmpwebmanager.webview.CookieHelper
import com.renrito.wondershop.preference.PopupFlag
import com.renrito.wondershop.wstyle.BranchTracker

/**
 * The app's [BranchTracker]: the identifiers come from the web cookies and Google Analytics.
 */
class BranchSender : BranchTracker {

    override fun setWmpPcStamp() {
        BranchManager.getInstance().setWmpPcstamp(CookieHelper.getWmpPcStamp(PopupFlag.appContext))
    }

    override fun setGaCid() {
        BranchManager.getInstance().setGaCid(AnalyticsManager.getInstance().getCid(PopupFlag.appContext))
    }
}
