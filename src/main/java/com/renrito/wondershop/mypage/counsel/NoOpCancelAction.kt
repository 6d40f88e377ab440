/*
 * A no-op function passed as the cancel action of RetryDialogObserver's NetworkFailedDialog.
 */
package com.renrito.wondershop.mypage.counsel

internal object NoOpCancelAction: () -> Unit {
    override fun invoke() = Unit
}
