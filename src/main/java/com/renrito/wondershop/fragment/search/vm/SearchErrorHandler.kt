/*
 * Error callback for search requests that only logs the stack trace.
 */
package com.renrito.wondershop.fragment.search.vm

import app.log.Logger

internal object SearchErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.printStackTrace(it)
    }

}
