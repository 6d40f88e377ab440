package com.renrito.wondershop.wstyle

/**
 * Facebook app events the app sends outside the screens.
 */
interface FbTracker {
    /** Sends the install event once, when the install referrer has marked a fresh install. */
    fun setInstall()
}
