/*
 * Hosts the category tabs and a nested category list, whose adapter is created once per holder
 * with the page view model. Each bind passes the tab data to the layout. It then brings the tab
 * strip's selection in line with the datum's selectedTabIndex.
 */
package com.renrito.wondershop.fragment.search.viewholder

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.search.suggest.SearchRecBrandCategoryAdapter
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM
import com.renrito.wondershop.model.SearchRecBrandDatum
import renrito.com.wondershoplib.databinding.SearchRecBrandHistoryHeaderBinding

/** The category tabs of the search main page and the categories of the selected tab. */
class SearchRecBrandHistoryHeaderViewHolder(
    private val binding: SearchRecBrandHistoryHeaderBinding,
    private val fragmentVm: SearchRecBrandFragmentVM?
) : BaseBannerViewHolder(binding.root) {

    /**
     * The nested adapter is made in init, so a recycled header keeps it instead of building a new
     * one on every bind.
     */
    init {
        binding.rvCateogry.adapter = SearchRecBrandCategoryAdapter().apply {
            setFragmentVM(fragmentVm)
        }
    }

    fun bindData(item: SearchRecBrandDatum) {
        binding.dto = item.tabInfo
        binding.vm = fragmentVm
        binding.executePendingBindings()
        item.tabInfo?.let { tab ->
            if (binding.tabLayout.selectedTabPosition != tab.selectedTabIndex) {
                binding.tabLayout.getTabAt(tab.selectedTabIndex)?.select()
            }
        }
    }
}
