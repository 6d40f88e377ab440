/*
 * Shows whatever caption the caller passes, such as the tab-dependent footerCaption.
 * executePendingBindings applies it before the row is drawn.
 */
package com.renrito.wondershop.fragment.wishlist.viewholder

import androidx.recyclerview.widget.RecyclerView
import renrito.com.wondershoplib.databinding.WishListFooterVhBinding

/** The row after the last page: says that every wish has been shown. */
class WishListFooterViewHolder(val binding: WishListFooterVhBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBindViewHolder(caption: String) {
        binding.caption = caption
        binding.executePendingBindings()
    }
}
