/*
 * Shows one TodayBrandProd in a data-binding layout and handles clicks on it. bindData gives the
 * layout both the product and this holder, so layout expressions can reach the holder's methods. A
 * click logs the title, sends an analytics event and passes the product link on to be processed.
 */
package com.renrito.wondershop.fragment.main.viewholder.brand

import analytics.hit.EventHit
import app.log.Logger
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.TodayBrandProd
import com.renrito.wondershop.w.LinkProcessorProvider
import com.renrito.wondershop.wstyle.WStyleGaHolder
import renrito.com.wondershoplib.databinding.ViewholderMainBrandProdBinding

class BrandViewHolder(private val binding: ViewholderMainBrandProdBinding) : BaseBannerViewHolder(binding.root) {
    fun bindData(item: TodayBrandProd) {
        binding.dto = item
        binding.vm = this
        binding.executePendingBindings()
    }

    fun onClickedItem(prod: TodayBrandProd?) {
        // With a null prod, this logs the text "null".
        Logger.debug(prod?.mainTitle.toString())
        WStyleGaHolder.wStyleGa?.sendGa("", EventHit())
        // Nothing is processed when prod or its link is null, or when no link processor is set.
        prod?.link?.let { LinkProcessorProvider.wStyleLinkProc?.procLink(itemView.context, it) }
    }
}
