package com.renrito.wondershop.wstyle

/**
 * Hands the app's identifiers to Branch, so its events can be joined with the app's own logs.
 */
interface BranchTracker {
    /** Sends the web PC stamp cookie's value with every Branch request. */
    fun setWmpPcStamp()

    /** Sends the Google Analytics client id with every Branch request. */
    fun setGaCid()
}
