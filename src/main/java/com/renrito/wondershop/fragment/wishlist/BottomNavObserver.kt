/*
 * Shows the fragment's bottom navigation view whenever an observed value is true.
 */
package com.renrito.wondershop.fragment.wishlist

import androidx.lifecycle.Observer
import app.log.Logger

class BottomNavObserver<T>(private val fragment: WishListFragment): Observer<T> {
    override fun onChanged(t: T) {
        fragment.runCatching {
            // A non-Boolean value makes this cast throw; the error is logged, not rethrown.
            if((t as Boolean))
                fragment.showBottomNavView()
        }.exceptionOrNull()?.run {
            Logger.printStackTrace(this)
        }
    }
}
