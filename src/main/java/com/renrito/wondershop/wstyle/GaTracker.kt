package com.renrito.wondershop.wstyle

import analytics.hit.Hit

/**
 * Sends the app's Google Analytics hits; the screens reach it through [WStyleGaHolder].
 */
interface GaTracker {
    /** Sends [gaModel] (a screen view or an event); [key] names the log point. */
    fun sendGa(key: String, gaModel: Hit)

    /** Reports the server profile the app runs against. */
    fun setNetworkInfo()
}
