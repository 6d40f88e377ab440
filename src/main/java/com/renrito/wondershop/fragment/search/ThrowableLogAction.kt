/*
 * Logs the stack trace of a throwable given as an error callback.
 */
package com.renrito.wondershop.fragment.search

import app.log.Logger

object ThrowableLogAction : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        Logger.printStackTrace(throwable)
    }
}
