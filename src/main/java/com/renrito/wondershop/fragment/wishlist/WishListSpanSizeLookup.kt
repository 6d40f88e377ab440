/*
 * Tells the wish list's GridLayoutManager how many of its two spans each row takes, judged by the
 * view type in the page's current adapter.
 */
package com.renrito.wondershop.fragment.wishlist

import androidx.recyclerview.widget.GridLayoutManager
import com.renrito.wondershop.model.WishListTab

/**
 * Deals take one column of the two; the total-count row, brands and the footer take the whole
 * width.
 */
class WishListSpanSizeLookup(private val fragment: WishListPageFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // With no adapter yet, or a position out of range, a row takes the full width of 2.
        val adapter = fragment.binding.rvList.adapter ?: return 2
        if (position < 0 || position >= adapter.itemCount) return 2
        return if (adapter.getItemViewType(position) == WishListTab.Type.Deal.ordinal) 1 else 2
    }
}
