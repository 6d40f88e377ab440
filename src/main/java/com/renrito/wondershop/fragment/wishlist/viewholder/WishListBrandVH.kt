/*
 * Binds one brand row and passes its events to the shared WishListPageFragmentVM. onBindViewHolder
 * gives the binding the row, its adapter position and this holder. executePendingBindings then
 * applies them at once, so a recycled row never shows the previous brand. doEvent and onWishClick
 * hand the row to the view model unchanged.
 */
package com.renrito.wondershop.fragment.wishlist.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.fragment.wishlist.vm.WishListPageFragmentVM
import com.renrito.wondershop.model.WishList
import renrito.com.wondershoplib.databinding.WishListBrandVhBinding

/** A followed brand: a tap opens the brand, the follow button un-follows (or follows) it. */
class WishListBrandVH(val binding: WishListBrandVhBinding, private val vm: WishListPageFragmentVM) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBindViewHolder(position: Int, item: WishList.Data.WishListNPDeal) {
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
