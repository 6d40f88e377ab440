/*
 * A home-list view holder whose pager gets its adapter and page indicator once, when the holder is
 * made. bindData only swaps in the tab data and this holder. The arrow builds a WSTYLE_WEEKLY link
 * for the link processor.
 */
package com.renrito.wondershop.fragment.main.action.noop

import com.google.android.material.tabs.TabLayoutMediator
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.adapter.FashBeautyProductAdapter
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.FashBeautyTab
import com.renrito.wondershop.model.HomeListItem
import com.renrito.wondershop.w.LinkProcessorProvider
import com.renrito.data.LinkData
import renrito.com.wondershoplib.databinding.ViewholderMainNewproductBinding

/**
 * The weekly new products row: the selected tab's products in pages of four; the arrow opens the
 * weekly new page of the tab.
 */
class FashBeautyTabMapper(
    private val binding: ViewholderMainNewproductBinding,
    private val activityVM: WHomeActivityVM?,
    private val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root) {

    init {
        binding.rvBanner.adapter = FashBeautyProductAdapter(activityVM, fragmentVm)
        // The empty tab configurator leaves the indicator tabs without text, with one tab per
        // pager page.
        TabLayoutMediator(binding.tabIndicator, binding.rvBanner) { _, _ -> }.attach()
    }

    fun bindData(item: HomeListItem) {
        binding.dto = item.fashBeautyTab
        binding.vm = this
        binding.executePendingBindings()
    }

    fun onClickedMore(tab: FashBeautyTab?) {
        // With no tab or no selected section, no link is opened.
        val categoryId = tab?.selectedSection?.categoryId ?: return
        val link = LinkData().apply {
            type = "WSTYLE_WEEKLY"
            // The link carries only the selected section's category id as its value.
            value = categoryId
        }
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, link)
    }
}
