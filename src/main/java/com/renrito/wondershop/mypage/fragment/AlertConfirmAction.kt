/*
 * Function object wrapping the lambda, usable wherever a () -> Unit is expected.
 */
package com.renrito.wondershop.mypage.fragment

/**
 * The confirm action of the message alert: runs the given action.
 */
class AlertConfirmAction(private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        onConfirm()
    }
}
