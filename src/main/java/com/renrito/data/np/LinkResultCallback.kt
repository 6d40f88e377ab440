/*
 * Receives the link action, which can be any LinkProvider such as an NpUserAction, once a link
 * reports its outcome.
 */
package com.renrito.data.np

/**
 * Told the outcome of a link that asks something of the user (e.g. a logout that failed).
 */
interface LinkResultCallback {
    fun onResult(action: LinkProvider)
}
