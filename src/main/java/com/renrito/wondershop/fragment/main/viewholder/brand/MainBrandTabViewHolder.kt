/*
 * Binds one today's-brand tab together with the page it belongs to and its position.
 */
package com.renrito.wondershop.fragment.main.viewholder.brand

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.TodayBrand
import com.renrito.wondershop.model.TodayBrandTab
import renrito.com.wondershoplib.databinding.MainBrandTabBinding

/** One tab of the today's-brand page; it shows as selected when it is the page's selected tab. */
class MainBrandTabViewHolder(private val binding: MainBrandTabBinding) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: TodayBrandTab, brand: TodayBrand, position: Int) {
        binding.brand = brand
        binding.dto = item
        binding.position = position
        // A new BrandTabVM is made at each bind, so a tap acts on the page of the latest bind.
        binding.vm = BrandTabVM(brand)
        binding.executePendingBindings()
    }
}
