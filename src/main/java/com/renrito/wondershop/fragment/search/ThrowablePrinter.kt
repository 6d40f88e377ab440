/*
 * Error callback that logs a Throwable's stack trace, as used by history clearing.
 */
package com.renrito.wondershop.fragment.search

import app.log.Logger

object ThrowablePrinter : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Logger.printStackTrace(it)
    }
}
