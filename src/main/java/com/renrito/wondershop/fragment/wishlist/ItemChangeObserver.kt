/*
 * Refreshes the wish list grid when an observed value changes: an index inside the adapter's range
 * redraws just that row, while any other number or null redraws every row. A value that is not an
 * Int throws on the cast and is only logged.
 */
package com.renrito.wondershop.fragment.wishlist

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.fragment.wishlist.paging.WishListPageAdapter

class ItemChangeObserver<T>(private val fragment: WishListPageFragment) :
    Observer<T> {
    override fun onChanged(t: T?) {
        runCatching {
            (t as Int?)?.let {
                fragment.binding.rvList.adapter.let { rvAdapter ->
                    (rvAdapter as? WishListPageAdapter)?.apply {
                        // Example: with itemCount 10, the value 3 redraws row 3 alone, while 10 or
                        // -1 falls outside 0 until 10 and forces a full redraw.
                        when (it) {
                            in 0 until itemCount -> notifyItemChanged(it)
                            else -> notifyDataSetChanged()
                        }
                    }
                }
            } ?: let {
                // A null value lands here and forces a full redraw.
                fragment.binding.rvList.adapter.let { rvAdapter ->
                    (rvAdapter as? WishListPageAdapter)?.apply {
                        notifyDataSetChanged()
                    }
                }
            }
        }.onFailure {
            Logger.printStackTrace(it)
        }
    }
}
