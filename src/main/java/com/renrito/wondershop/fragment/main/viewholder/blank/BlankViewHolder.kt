/*
 * Binds a home list item's blank-spacer height into a data-binding layout, in a holder built on
 * BaseBannerViewHolder.
 */
package com.renrito.wondershop.fragment.main.viewholder.blank

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.HomeListItem
import renrito.com.wondershoplib.databinding.BlankViewHolderBinding

class BlankViewHolder(private val binding: BlankViewHolderBinding) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: HomeListItem) {
        // A missing blankInfo gives a height of 0.
        binding.height = item.blankInfo?.height ?: 0
        binding.executePendingBindings()
    }
}
