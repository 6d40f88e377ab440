/*
 * Shared by the brand rows. It picks the wish or un-wish address from the page view model based on
 * the brand's current state, and flips that state only after a successful reply.
 */
package com.renrito.wondershop.fragment.brand.holder

import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM
import com.renrito.wondershop.model.SearchAllBrandItem
import com.renrito.wondershop.model.WishBrandRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Follows or un-follows a brand of the brand lists through the wish addresses. */
object BrandFollow {
    /** The login page's request code for work on the wish list. */
    const val LOGIN_REQUEST_CODE = 402

    /**
     * Asks the server to follow the brand (or un-follow it when followed); the row shows the new
     * state once the server has taken it, and the server's message, when there is one, shows.
     */
    fun toggle(brand: SearchAllBrandItem, fragmentVm: SearchAllBrandFragmentVM?, disposable: CompositeDisposable) {
        // Without a page view model there are no addresses, so nothing is sent.
        val vm = fragmentVm ?: return
        val url = if (brand.wished) vm.requestUnWishUrl else vm.requestWishUrl
        // A brand with no brandVo sends an empty id.
        WStyleBridgeHolder.wStyleBride?.readWishListBrandWishApi(disposable, url, WishBrandRequest(brand.brandVo?.brandId ?: ""), { response ->
            if (response?.success == true) {
                brand.wished = !brand.wished
                // Kept in step with wished so that both copies of the state match.
                brand.brandVo?.wish = brand.wished
            }
            // Shown whether or not the call succeeded; an empty or missing message shows nothing.
            response?.message?.takeIf { it.isNotEmpty() }?.let { vm.showToast.value = it }
        })
    }
}
