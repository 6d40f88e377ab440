/*
 * Adapts an optional callback to a plain function; null does nothing.
 */
package com.renrito.wondershop.mypage.fragment

class NullableActionInvoker(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
