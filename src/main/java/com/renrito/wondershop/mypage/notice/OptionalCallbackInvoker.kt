/*
 * Runs the wrapped callback if present; with null, invoking does nothing.
 */
package com.renrito.wondershop.mypage.notice

class OptionalCallbackInvoker(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
