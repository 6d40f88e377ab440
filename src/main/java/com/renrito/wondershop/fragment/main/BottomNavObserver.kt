/*
 * Shows the fragment's bottom navigation on every Boolean or null emission, whatever its value;
 * other types are only logged.
 */
package com.renrito.wondershop.fragment.main

import androidx.lifecycle.Observer
import app.log.Logger

class BottomNavObserver<T>(val fragment: WHomeFragment) : Observer<T> {
    override fun onChanged(o: T) {
        runCatching {
            o as Boolean?
            fragment.showBottomNavView()
        }.onFailure {
            Logger.printStackTrace(it)
        }
    }
}
