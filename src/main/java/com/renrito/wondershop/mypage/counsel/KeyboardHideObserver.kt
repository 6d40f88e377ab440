/*
 * Hides the soft keyboard on any emission, ignoring the value, and logs failures instead of
 * rethrowing them.
 */
package com.renrito.wondershop.mypage.counsel

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.util.KeyboardUtil

class KeyboardHideObserver<T>(private val fragment: WriteCounselFragment) : Observer<T> {
    override fun onChanged(it: T) {
        runCatching {
            KeyboardUtil.hideKeyboard(fragment.requireActivity())
        }.onFailure { Logger.printStackTrace(it) }
    }
}
