/*
 * Binds one deal row of the grid and passes its events to the shared WishListPageFragmentVM. The
 * binding receives this holder as vh next to the row and its adapter position.
 */
package com.renrito.wondershop.fragment.wishlist.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.fragment.wishlist.vm.WishListPageFragmentVM
import com.renrito.wondershop.model.WishList
import renrito.com.wondershoplib.databinding.WishListDealVhBinding

/**
 * A wished deal in the two-column grid: a tap opens the deal, the heart un-wishes (or wishes)
 * it. Its place among the deals (the first deal is 0) decides its column.
 */
class WishListDealViewHolder(val binding: WishListDealVhBinding, private val vm: WishListPageFragmentVM) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Example: the first deal sits at adapter position 1, behind the total-count row, so
     * analytics.position becomes 0. The binding still gets 1, the adapter position that
     * onWishClick later passes on to notifyList.
     */
    fun onBindViewHolder(position: Int, item: WishList.Data.WishListNPDeal) {
        // The total-count row comes first, so the deal's place among the deals is one less.
        item.analytics.position = position - 1
        binding.item = item
        binding.position = position
        binding.vh = this
        binding.executePendingBindings()
    }

    fun doEvent(item: WishList.Data.WishListNPDeal?) {
        vm.onItemClick(item)
    }

    fun onWishClick(position: Int?, item: WishList.Data.WishListNPDeal?) {
        vm.onWishClick(position, item)
    }
}
