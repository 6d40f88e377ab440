/*
 * A no-op function passed as the dismiss action of CounselSubmitObserver's NetworkFailedDialog.
 */
package com.renrito.wondershop.mypage.counsel

internal object NoOpDismissAction: () -> Unit {
    override fun invoke() = Unit
}
