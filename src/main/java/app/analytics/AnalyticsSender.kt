/*
 * Forwards analytics hits and the active network profile to the shared AnalyticsManager, always
 * passing the app context held in PopupFlag; sendGa picks the manager call by the hit's subtype.
 */
package app.analytics

import analytics.hit.AnalyticsManager
import analytics.hit.Hit
import com.renrito.wondershop.preference.PopupFlag
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.wstyle.GaTracker

class AnalyticsSender : GaTracker {

    /**
     * Only GaEvent, sent as a view, and EventHit, sent as an event, are forwarded; any other Hit
     * subtype is ignored.
     */
    override fun sendGa(key: String, gaModel: Hit) {
        if (gaModel is Hit.GaEvent) {
            AnalyticsManager.getInstance().sendView(
                PopupFlag.appContext,
                gaModel.names,
                gaModel.dimensions
            )
        } else if (gaModel is Hit.EventHit) {
            AnalyticsManager.getInstance().sendEvent(
                PopupFlag.appContext, gaModel.categories,
                gaModel.actions,
                gaModel.labels,
                gaModel.value,
                gaModel.dimensions
            )
        }
    }

    override fun setNetworkInfo() {
        // Falls back to an empty profile while app-init info or its configuration is still null.
        val avtiveProfile = AppConstants.gAppInitInfo?.appConfiguration?.activeProfile ?: ""

        AnalyticsManager.getInstance().setNetworkInfo(
            PopupFlag.appContext,
            avtiveProfile
        )
    }
}
