/*
 * Shared RxJava error consumer that logs each Throwable's stack trace.
 */
package com.renrito.wondershop.fragment.main

import app.log.Logger
import io.reactivex.rxjava3.functions.Consumer

object ThrowableLogger: Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Logger.printStackTrace(it)
    }
}
