/*
 * Only renames SimpleConfirmDialog and passes both callbacks through, so its layout and its
 * retry-or-cancel handling are that dialog's; only TAG differs.
 */
package com.renrito.wondershop.dialog

/**
 * The network error notice of the my-page screens: retry runs [confirmCallback], a cancel runs
 * [cancelCallback].
 */
class NetworkErrorPopup(
    confirmCallback: (() -> Unit)? = null,
    cancelCallback: (() -> Unit)? = null
) : SimpleConfirmDialog(confirmCallback, cancelCallback) {

    companion object {
        val TAG = NetworkErrorPopup::class.java.simpleName
    }
}
