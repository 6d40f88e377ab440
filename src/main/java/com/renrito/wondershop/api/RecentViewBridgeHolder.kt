package com.renrito.wondershop.api

/**
 * Stays null until something assigns it, so every reader must handle null.
 */
var recentViewBridge: RecentHistoryApi? = null
