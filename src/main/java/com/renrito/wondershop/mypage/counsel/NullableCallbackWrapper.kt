/*
 * Invoking runs the wrapped callback, or does nothing if null.
 */
package com.renrito.wondershop.mypage.counsel

private class NullableCallbackWrapper(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
