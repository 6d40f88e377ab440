/*
 * Process-wide slot for a WStyleApi, null until something assigns one.
 */
package com.renrito.wondershop.api

object WStyleBridgeHolder {
    var wStyleBride: WStyleApi? = null
}
