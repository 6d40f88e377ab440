/*
 * Scrolls the fragment's recycler back to its first item when true arrives; false does nothing,
 * and null or values that are not Booleans are only logged.
 */
package com.renrito.wondershop.fragment.main

import androidx.lifecycle.Observer
import app.log.Logger

class RecyclerScrollTopObserver<T>(val fragment: WHomeFragment): Observer<T> {
    override fun onChanged(o: T) {
        runCatching {
            o as Boolean
            if (o) {
                fragment.binding.recycler.scrollToPosition(0)
            }
        }.onFailure {
            Logger.printStackTrace(it)
        }
    }
}
