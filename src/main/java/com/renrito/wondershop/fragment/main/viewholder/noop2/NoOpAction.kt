/*
 * Stateless singleton function object. Calling it has no effect and returns Unit.
 */
package com.renrito.wondershop.fragment.main.viewholder.noop2

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
