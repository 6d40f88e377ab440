/*
 * Binds one no-brand banner, records its position on the item's analytics, and opens its link on a
 * tap.
 */
package com.renrito.wondershop.fragment.main.viewholder.nobrand

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.ThemePageNoBrandBanner
import com.renrito.wondershop.w.LinkProcessorProvider
import renrito.com.wondershoplib.databinding.MainNoBrandThemeBannerBinding

/** One banner of the no-brand promotion row; a tap opens its link. */
class MainNoBrandThemeBannerVM(
    private val binding: MainNoBrandThemeBannerBinding,
    private val activityVM: WHomeActivityVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: ThemePageNoBrandBanner, position: Int) {
        // Stored on the item, so bind and attachData both overwrite the same position.
        item.analytics.position = position
        binding.dto = item
        binding.vm = this
        binding.executePendingBindings()
    }

    fun attachData(item: ThemePageNoBrandBanner?, position: Int) {
        item?.analytics?.position = position
    }

    fun onClickedItem(item: ThemePageNoBrandBanner?) {
        // A null item passes a null link to the link processor.
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, item?.link)
    }
}
