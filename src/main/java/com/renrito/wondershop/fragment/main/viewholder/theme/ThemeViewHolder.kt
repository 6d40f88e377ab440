/*
 * Binds one home-list item to the theme row: the pager adapter is made once per holder, and each
 * bind writes the title, hands the theme pages and the holder to the binding and flushes it at
 * once.
 */
package com.renrito.wondershop.fragment.main.viewholder.theme

import com.google.android.material.tabs.TabLayoutMediator
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.adapter.ThemePageBannerAdapter
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.HomeListItem
import renrito.com.wondershoplib.databinding.ViewholderMainThemeBinding

/** The brand theme row: its title and a pager of theme pages. */
class ThemeViewHolder(
    private val binding: ViewholderMainThemeBinding,
    private val activityVM: WHomeActivityVM?,
    private val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root) {

    init {
        // Set once in init, so a recycled holder keeps this adapter and each bind only swaps the
        // binding's data.
        binding.rvBanner.adapter = ThemePageBannerAdapter(activityVM, fragmentVm)
    }

    fun bindData(item: HomeListItem) {
        binding.tvMainTitle.text = item.themeTitle
        binding.dto = item.themePageList
        // The layout gets the holder itself as vh.
        binding.vh = this
        binding.executePendingBindings()
    }
}
