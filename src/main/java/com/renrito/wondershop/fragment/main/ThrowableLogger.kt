package com.renrito.wondershop.fragment.main

import app.log.Logger
import g.a.c1.e.g_2

/**
 * Passed where a Throwable consumer is expected, so errors are logged through Logger instead of
 * being rethrown.
 */
object ThrowableLogger: g_2<Throwable> {
    override fun accept(it: Throwable) {
        Logger.printStackTrace(it)
    }
}
