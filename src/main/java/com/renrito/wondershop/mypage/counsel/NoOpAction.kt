/*
 * A zero-argument function object whose invoke does nothing and returns Unit.
 */
package com.renrito.wondershop.mypage.counsel

internal object NoOpAction: () -> Unit {
    override fun invoke() = Unit
}
