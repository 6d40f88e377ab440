/*
 * Empty callback object that takes no arguments and does nothing when invoked.
 */
package com.renrito.wondershop.fragment.main.ranking

private object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
