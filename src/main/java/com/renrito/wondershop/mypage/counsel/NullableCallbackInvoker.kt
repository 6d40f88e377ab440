/*
 * Invoking runs the wrapped callback, or does nothing if null.
 */
package com.renrito.wondershop.mypage.counsel

private class NullableCallbackInvoker(private val f: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        f?.invoke()
    }
}
