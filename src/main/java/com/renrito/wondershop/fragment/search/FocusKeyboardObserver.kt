/*
 * Focuses the search field and opens the keyboard whenever the observed value is true. False does
 * nothing, and any failure is only logged.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.util.KeyboardUtil

class FocusKeyboardObserver<T>(private val fragment: BaseSearchFragment) : Observer<T> {
    override fun onChanged(t: T) {
        try {
            if (t as Boolean) {
                fragment.binding.let {
                    it.edSearch.requestFocus()
                    // The keyboard call is posted to the field's message queue, so it runs after
                    // the focus request has been handled.
                    it.edSearch.post {
                        KeyboardUtil.showKeyboard(fragment.context, fragment.binding.edSearch)
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
