/*
 * Creates the banner list once per holder and hands it the row's data at each bind.
 */
package com.renrito.wondershop.fragment.main.viewholder.nobrand

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.adapter.ThemePageNoBrandBannerAdapter
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.HomeListItem
import renrito.com.wondershoplib.databinding.ViewholderMainNobrandThemeBinding

/** The no-brand promotion row: its title and the list of its banners. */
class MainNoBrandThemeViewHolder(
    private val binding: ViewholderMainNobrandThemeBinding,
    private val activityVM: WHomeActivityVM?
) : BaseBannerViewHolder(binding.root) {

    init {
        // Only the activity view model is given, so the banner holders are created without a
        // fragment view model.
        binding.rvBanner.adapter = ThemePageNoBrandBannerAdapter(activityVM)
    }

    fun bindData(item: HomeListItem) {
        // The title is set on the view directly, as well as arriving with dto.
        binding.tvTitle.text = item.themePageNoBrand?.title
        binding.actVm = activityVM
        binding.dto = item.themePageNoBrand
        binding.executePendingBindings()
    }
}
