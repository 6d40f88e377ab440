/*
 * Singleton zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.renrito.wondershop.fragment.main.viewholder.noop

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
