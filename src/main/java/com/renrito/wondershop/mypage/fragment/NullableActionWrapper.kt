/*
 * Wraps a nullable callback as a function that skips null.
 */
package com.renrito.wondershop.mypage.fragment

class NullableActionWrapper(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
