/*
 * Wraps the retry lambda as a () -> Unit object the popup can call.
 */
package com.renrito.wondershop.mypage.fragment

/**
 * The retry action of the network error popup: runs the given action.
 */
class NetworkErrorConfirmAction(private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
