/*
 * Sets up the recommended brands pager and its indicator once per holder. Each bind then supplies
 * the row's data and whether the row is the first in the list.
 */
package com.renrito.wondershop.fragment.main.viewholder.recommend

import com.google.android.material.tabs.TabLayoutMediator
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.adapter.RecommendBrandEachAdapter
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.HomeListItem
import renrito.com.wondershoplib.databinding.MainRecommendBinding

/** The recommended brands row: a pager with one page per brand and its page indicator. */
class MainRecommendViewHolder(
    private val binding: MainRecommendBinding,
    private val activityVM: WHomeActivityVM?
) : BaseBannerViewHolder(binding.root) {

    init {
        binding.rvBanner.adapter = RecommendBrandEachAdapter(activityVM)
        TabLayoutMediator(binding.tabIndicator, binding.rvBanner) { _, _ -> }.attach()
    }

    fun bindData(item: HomeListItem) {
        binding.actVm = activityVM
        // bindingAdapterPosition holds the row's position during bind, so only the feed's first
        // row is marked first.
        binding.isFirstSection = bindingAdapterPosition == 0
        binding.dto = item.recommendBrand
        binding.executePendingBindings()
    }
}
