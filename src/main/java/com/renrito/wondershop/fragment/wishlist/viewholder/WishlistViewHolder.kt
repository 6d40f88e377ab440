/*
 * Shows a total item count as a row caption, formatting the number through StringUtils.getCommaStr
 * and passing the text to the binding.
 */
package com.renrito.wondershop.fragment.wishlist.viewholder

import androidx.recyclerview.widget.RecyclerView
import renrito.com.wondershoplib.prefs.StringUtils
import renrito.com.wondershoplib.databinding.WishListOptionVhBinding

class WishlistViewHolder(val binding: WishListOptionVhBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBindViewHolder(totalCount: Int) {


        val caption = "총 ${StringUtils.getCommaStr(totalCount)}건"
        binding.totalCountCaption = caption
        // Runs the binding at once instead of on the next frame, so a recycled row never shows a
        // stale count.
        binding.executePendingBindings()
    }
}
