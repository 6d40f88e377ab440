/*
 * Binds a home list item's divider and its top and bottom margins into a data-binding layout.
 */
package com.renrito.wondershop.fragment.main.viewholder.divider

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.HomeListItem
import renrito.com.wondershoplib.databinding.ViewholderMainDividerBinding

class DividerViewHolder(private val binding: ViewholderMainDividerBinding) : BaseBannerViewHolder(binding.root) {
    fun bindData(item: HomeListItem) {
        binding.divider = item.divider
        // Both margins fall back to 0f when the item has no divider, while the divider itself is
        // still bound as null.
        binding.topMargin = item.divider?.topMargin ?: 0f
        binding.bottomMargin = item.divider?.bottomMargin ?: 0f
        binding.executePendingBindings()
    }
}
