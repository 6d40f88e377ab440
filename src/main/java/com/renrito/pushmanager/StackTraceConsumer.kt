package com.renrito.pushmanager

import app.log.Logger
import g.a.c1.e.g_2

/**
 * Shared error handler that only logs, so failures are swallowed.
 */
object StackTraceConsumer : g_2<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.printStackTrace(throwable)
    }
}
