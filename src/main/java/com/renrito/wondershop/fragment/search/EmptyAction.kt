package com.renrito.wondershop.fragment.search

/**
 * No-op callback for dialogs that need no follow-up.
 */
object EmptyAction: () -> Unit {
    override fun invoke() {
        /* Nothing to do */
    }
}
