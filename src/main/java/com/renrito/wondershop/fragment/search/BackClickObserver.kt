/*
 * Calls the fragment's __clickedBack only when the observed Boolean is true; false is ignored, and
 * a failed cast or thrown error is logged instead.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger

class BackClickObserver<T>(private val searchInputFragment: SearchInputDefaultFragment) : Observer<T> {

    override fun onChanged(t: T) {
        try {
            val bool = t as Boolean
            if (!bool) {
                return
            }

            searchInputFragment.__clickedBack()
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }

}
