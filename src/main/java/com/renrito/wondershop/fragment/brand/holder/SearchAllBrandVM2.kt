/*
 * View holder for the section-header row of the all-brand list, binding the item, its position and
 * itself into the layout.
 */
package com.renrito.wondershop.fragment.brand.holder

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.SearchAllBrandItem
import renrito.com.wondershoplib.databinding.ViewholderSearchAllbrandSecheaderBinding

class SearchAllBrandVM2(private val binding: ViewholderSearchAllbrandSecheaderBinding): BaseBannerViewHolder(binding.root) {

    fun bindData(brandData: SearchAllBrandItem, pos: Int) {
        binding.dto = brandData
        binding.position = pos
        // Binding flushes immediately so the recycled row shows the new item at once.
        binding.vm = this
        binding.executePendingBindings()
    }
}
