/*
 * Gives page code a single call for user messages and passes each one on to StyledToast.
 */
package com.renrito.wondershop.dialog

import android.app.Activity

/**
 * Shows a message the pages raise for the user, as the app's styled toast.
 */
object MessageDisplay {
    fun show(activity: Activity, message: String) {
        StyledToast.show(activity, message)
    }
}
