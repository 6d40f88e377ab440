/*
 * Rx error consumer that logs the stack trace of any throwable and rethrows nothing.
 */
package com.renrito.pushmanager

import app.log.Logger
import io.reactivex.rxjava3.functions.Consumer

object StackTraceConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.printStackTrace(throwable)
    }
}
