package com.renrito.wondershop.wstyle

import lib.core.analytics.cl.ClEvent

/**
 * Sends the app's custom logs (CL) to the log server named by the init info; the screens reach it
 * through [WStyleClHolder].
 */
interface WStyleCl {
    /** Reads the log server settings; called once the init info has arrived. */
    fun init()

    /** Sends [clModel]; [key] names the log point. */
    fun sendCl(key: String, clModel: ClEvent)
}
