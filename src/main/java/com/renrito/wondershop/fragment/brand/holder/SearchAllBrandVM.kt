/*
 * Binds a brand row and itself into the layout for its click and follow handlers. A follow is
 * handed to the home activity's login-gated work slot, together with work that calls
 * BrandFollow.toggle on the item.
 */
package com.renrito.wondershop.fragment.brand.holder

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.model.SearchAllBrandItem
import com.renrito.wondershop.w.LinkProcessorProvider
import renrito.com.wondershoplib.databinding.ViewholderSearchAllBrandItemBinding

/**
 * A brand row of the all-brand list: a tap opens the brand, the follow button follows or
 * un-follows it (after a login when the user is not logged in).
 */
class SearchAllBrandVM(
    private val binding: ViewholderSearchAllBrandItemBinding,
    private val activityVm: WHomeActivityVM?,
    private val fragmentVm: SearchAllBrandFragmentVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(brandData: SearchAllBrandItem, pos: Int) {
        binding.dto = brandData
        binding.position = pos
        binding.vm = this
        binding.executePendingBindings()
    }

    fun onClickedItem(item: SearchAllBrandItem?) {
        LinkProcessorProvider.wStyleLinkProc?.procLink(itemView.context, item?.brandVo?.link)
    }

    fun onWishClick(position: Int?, item: SearchAllBrandItem?) {
        // A null item hands over no work.
        item ?: return
        // The pair holds the login request code and, inside it, the item with the work to run on
        // it. The work casts its argument back to SearchAllBrandItem and does nothing for any
        // other type.
        activityVm?.addWorkInLoginStateAndAlert?.value = Pair(BrandFollow.LOGIN_REQUEST_CODE, Pair(item) {
            (it as? SearchAllBrandItem)?.let { brand -> BrandFollow.toggle(brand, fragmentVm, compositeDisposable) }
        })
        // The work is handed over once; a later observer does not get it again.
        activityVm?.addWorkInLoginStateAndAlert?.postValue(null)
    }
}
