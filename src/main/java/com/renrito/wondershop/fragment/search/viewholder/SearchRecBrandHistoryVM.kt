/*
 * Holds a recently viewed row. It binds the history entry and sets itself as the layout's view
 * model, so the layout can call onClickedDeal, which opens the stored brand or deal link.
 */
package com.renrito.wondershop.fragment.search.viewholder

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.SearchRecBrandDatum
import com.renrito.wondershop.model.ShoppingHistory
import com.renrito.wondershop.w.LinkProcessorProvider
import renrito.com.wondershoplib.databinding.SearchRecBrandHistoryDealBinding

/** A recently viewed deal or brand: a tap opens it again. */
class SearchRecBrandHistoryVM(
    private val binding: SearchRecBrandHistoryDealBinding,
    private val activityVm: WHomeActivityVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: SearchRecBrandDatum) {
        binding.dto = item.history
        binding.vm = this
        binding.executePendingBindings()
    }

    fun onClickedDeal(history: ShoppingHistory?) {
        // An entry with no recently viewed data ignores the tap.
        val viewed = history?.recentlyViewedReqDataVo ?: return
        // The entry's isBrand flag picks the link: brand entries use brandVo's link and the rest
        // use dealVo's. Either link can be null and is still passed on.
        val link = if (viewed.isBrand) viewed.brandVo?.link else viewed.dealVo?.link
        LinkProcessorProvider.wStyleLinkProc?.procLink(itemView.context, link)
    }
}
