/*
 * Binds one brand theme page with this holder as vh and writes its position to the item's
 * analytics. A tap opens the theme's link or a product's link.
 */
package com.renrito.wondershop.fragment.main.viewholder.theme

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.ThemePageData
import com.renrito.wondershop.w.LinkProcessorProvider
import renrito.com.wondershoplib.databinding.ViewholderThemeBrandItemBinding

/** One brand theme page: the banner opens the theme, each product opens itself. */
class ThemeBrandVM(
    private val binding: ViewholderThemeBrandItemBinding,
    private val activityVM: WHomeActivityVM?,
    private val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: ThemePageData, position: Int) {
        // Stored on the item, so attachData later overwrites the same field.
        item.analytics.position = position
        binding.dto = item
        binding.vh = this
        binding.executePendingBindings()
    }

    fun attachData(item: ThemePageData?, position: Int) {
        item?.analytics?.position = position
    }

    fun movePromotion(item: ThemePageData?) {
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, item?.link)
    }

    /** position is the product's slot (0 to 2) on the page. */
    fun onProductClick(item: ThemePageData?, position: Int?) {
        // A null position reads as slot 0. A slot past the page's products gives a null product,
        // so the link processor gets a null link.
        val product = item?.themeBrandProduct?.getOrNull(position ?: 0)
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, product?.productVo?.link)
    }
}
