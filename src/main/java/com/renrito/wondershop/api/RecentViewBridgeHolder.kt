/*
 * Process-wide slot for a RecentHistoryApi, null until something assigns one.
 */
package com.renrito.wondershop.api

object RecentViewBridgeHolder {
    var recentViewBridge: RecentHistoryApi? = null
}
