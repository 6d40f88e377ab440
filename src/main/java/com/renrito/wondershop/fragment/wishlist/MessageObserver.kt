/*
 * Shows each non-empty message string from the observed LiveData through MessageDisplay on the
 * fragment's activity.
 */
package com.renrito.wondershop.fragment.wishlist

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.dialog.MessageDisplay

class MessageObserver<T>(val fragment: WishListPageFragment): Observer<T> {
    override fun onChanged(v: T) {
        try {
            val message: String? = v as String?
            if (!message.isNullOrEmpty()) {
                // requireActivity throws if the fragment is detached; the catch below logs that
                // instead of crashing.
                MessageDisplay.show(fragment.requireActivity(), message)
            }
        } catch (t: Throwable) {
            Logger.printStackTrace(t)
        }
    }
}
