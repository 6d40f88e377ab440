/*
 * Decides whether a context may still show UI by unwrapping wrappers until an Activity appears.
 */
package com.renrito.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {

    /**
     * False for a null context and for an activity (or a wrapper of one) that is finishing or
     * destroyed, so nothing is shown on a screen that is going away.
     */
    @JvmStatic
    fun isContextAlive(context: Context?): Boolean {
        var current = context ?: return false
        while (current !is Activity && current is ContextWrapper && current.baseContext != null) {
            current = current.baseContext
        }
        // A context that never reaches an Activity, such as the application context, counts as
        // alive.
        return if (current is Activity) !current.isFinishing && !current.isDestroyed else true
    }
}
