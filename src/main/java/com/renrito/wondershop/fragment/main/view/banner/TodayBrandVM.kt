/*
 * Binds one brand day banner and opens its link. It keeps the day holder it was bound with, so a
 * tap can stop that pager's auto scroll first.
 */
package com.renrito.wondershop.fragment.main.view.banner

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.TodayBrandDayBanner
import com.renrito.wondershop.w.LinkProcessorProvider
import renrito.com.wondershoplib.databinding.ViewholderMainTodayBranddayBanner2Binding

/** A brand day banner in the compact layout (brand and title over the picture). */
class TodayBrandVM(
    private val binding: ViewholderMainTodayBranddayBanner2Binding,
    private val activityVM: WHomeActivityVM?
) : BaseBannerViewHolder(binding.root) {

    var todayBrandDayVH: TodayBrandDayViewHolder? = null

    fun bindData(item: TodayBrandDayBanner, position: Int, todayBrandDayVH: TodayBrandDayViewHolder?) {
        // Written on the item itself, so the item's analytics carry whichever position the last
        // bind or attachData gave.
        item.analytics.position = position
        this.todayBrandDayVH = todayBrandDayVH
        binding.dto = item
        binding.vm = this
        binding.executePendingBindings()
    }

    fun attachData(item: TodayBrandDayBanner?, position: Int) {
        item?.analytics?.position = position
    }

    fun onClickedItem(item: TodayBrandDayBanner?) {
        // The scroll stops even when the banner has no link. A holder bound without a day holder
        // stops nothing.
        todayBrandDayVH?.stopAutoScroll()
        item?.linkVo?.let {
            LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, it)
        }
    }
}
