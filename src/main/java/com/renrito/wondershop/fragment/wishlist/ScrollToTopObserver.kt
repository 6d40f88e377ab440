/*
 * Jumps the wish list RecyclerView to its first row whenever the observed value is true.
 */
package com.renrito.wondershop.fragment.wishlist

import androidx.lifecycle.Observer
import app.log.Logger

class ScrollToTopObserver<T>(val fragment: WishListPageFragment): Observer<T> {
    override fun onChanged(v: T) {
        try {
            val scrollToTop = v as Boolean
            if (scrollToTop) {
                // scrollToPosition jumps without animation, unlike smoothScrollToPosition.
                fragment.binding.rvList.scrollToPosition(0)
            }
        }catch (t: Throwable) {
            Logger.printStackTrace(t)
        }
    }
}
