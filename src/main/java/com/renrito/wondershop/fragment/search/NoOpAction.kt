/*
 * Being an object, it is one shared instance; calling it returns Unit.
 */
package com.renrito.wondershop.fragment.search

/**
 * Shared callback that does nothing, used where an action is required but none is wanted.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
