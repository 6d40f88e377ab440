/*
 * A view holder for the filtered brand list. It binds the item, its position, the page view model
 * and itself into the layout, so layout events can call back here or into the page.
 */
package com.renrito.wondershop.fragment.brand.holder

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.SearchAllBrandItem
import com.renrito.wondershop.w.LinkProcessorProvider
import renrito.com.wondershoplib.databinding.ViewholderSearchAllbrandFilterItemBinding

/**
 * A brand found for the typed text, its name marked where it matches; a tap opens the brand.
 */
class BrandFilterItemVm(
    private val binding: ViewholderSearchAllbrandFilterItemBinding,
    private val activityVm: WHomeActivityVM?,
    private val fragmentVm: SearchAllBrandFragmentVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(brandData: SearchAllBrandItem, pos: Int) {
        binding.dto = brandData
        binding.position = pos
        binding.fvm = fragmentVm
        binding.vm = this
        // Runs the bindings now instead of on the next frame, so a recycled row does not briefly
        // show the old brand.
        binding.executePendingBindings()
    }

    fun onClickedItem(position: Int?, item: SearchAllBrandItem?) {
        // Hides the keyboard through the page's event before the link is handled; with no brand
        // link, procLink is passed null.
        fragmentVm?.hideKeyboardEvent?.value = true
        LinkProcessorProvider.wStyleLinkProc?.procLink(itemView.context, item?.brandVo?.link)
    }
}
