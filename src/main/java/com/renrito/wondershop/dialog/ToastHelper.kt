/*
 * Wraps Toast.makeText with the activity and the short duration, taking either a string resource
 * id or a ready string.
 */
package com.renrito.wondershop.dialog

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short toasts for an activity.
 */
class ToastHelper(private val activity: Activity) {

    fun show(@StringRes messageRes: Int) {
        Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show()
    }

    fun show(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
