/*
 * Binds one page of a type A product curation and handles taps on it. bindData gives the layout
 * the page's products, this holder, the page number, the slot width and the index of the "more"
 * slot, if any. The tap handlers open either a product's link or the curation's link. A wish tap
 * hands a request to the activity view model, which runs it once the user is logged in. That
 * request is added to the base holder's disposables, so recycling the holder clears it.
 */
package com.renrito.wondershop.fragment.main.action.noop2

import app.kit.toPx
import com.renrito.network.api.data.wstyle.ProductVO
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.fragment.main.WHomeFragment
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.ProdCuration
import com.renrito.wondershop.model.WishDealRequest
import com.renrito.wondershop.w.LinkProcessorProvider
import renrito.com.wondershoplib.databinding.ViewholderMainProdcurationAProdfourBinding

/**
 * One page of four products of a type A curation. On the last page the last slot is the "more"
 * tile, which opens the curation's link; the other slots open their product.
 */
class ProductCurationVM(
    private val binding: ViewholderMainProdcurationAProdfourBinding,
    val activityVM: WHomeActivityVM?,
    val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root) {

    // Two products per row: screen width minus 16dp side margins and a 3dp gap, halved
    private val bannerWidth: Int by lazy {
        (binding.root.resources.displayMetrics.widthPixels - (16.toPx() * 2 + 3.toPx())) / 2
    }

    fun bindData(item: List<ProductVO>, fragment: WHomeFragment?, position: Int, itemSize: Int) {
        // The curation comes from the first product's gaData. An empty page, or products whose
        // gaData is not a ProdCuration, give null, which means no more tile and no more text.
        val curation = item.firstOrNull()?.gaData as? ProdCuration
        binding.values = item
        binding.vm = this
        binding.page = position
        // The width is computed once per holder, on first use. With a 1080 px screen, and toPx
        // giving 48 for 16 and 9 for 3, it is (1080 - 105) / 2 = 487 px; integer division drops
        // the half pixel.
        binding.bannerWidth = bannerWidth
        // The last page's last slot becomes the "more" tile when the curation has a link.
        binding.lastItemIndex = if (position == itemSize - 1 && curation?.curationVo?.link != null) item.size - 1 else -1
        binding.moreText = curation?.text1
        binding.executePendingBindings()
    }

    fun onClickedItem(page: Int, position: Int, item: ProductVO?, isLastItem: Boolean) {
        val curation = item?.gaData as? ProdCuration
        // bindData reads the curation from the first product, but here it comes from the tapped
        // product's own gaData. A slot that is not the more tile opens the product's own link.
        val link = if (isLastItem) curation?.curationVo?.link else item?.link
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, link)
    }

    fun onClickedWish(page: Int, index: Int?, item: ProductVO?) {
        // Only slots 0 to 3 have a wish view. Any other index, or null, makes the check below
        // return without a request.
        val wishView = when (index) {
            0 -> binding.includeProd1.lvWish
            1 -> binding.includeProd2.lvWish
            2 -> binding.includeProd3.lvWish
            3 -> binding.includeProd4.lvWish
            else -> null
        }
        if (item == null || wishView == null) return
        // the wish request runs with the product once the user is logged in
        activityVM?.addWorkInLoginStateAndAlert?.value = Pair(402, Pair(item, { target: Any ->
            (target as? ProductVO)?.let { product ->
                WStyleBridgeHolder.wStyleBride?.let { bridge ->
                    val url = AppConstants.gAppInitInfo?.urls?.api?.wishList?.url?.product?.wish ?: ""
                    // A link value that is missing or not a number gives the id 0.
                    val body = WishDealRequest(product.link?.value?.toLongOrNull() ?: 0L)
                    body.linkType = product.link?.type
                    // The call joins this holder's disposables, so recycling the holder clears it.
                    bridge.readWishListDealWishApi(compositeDisposable, url, body)
                }
                activityVM?.showToast?.value = "위시리스트에 담았습니다."
                wishView.show {}
            }
        }))
        // Setting the value delivers the work to the observers active now. Posting null afterwards
        // clears it, so an observer that attaches later does not get the same work again.
        activityVM?.addWorkInLoginStateAndAlert?.postValue(null)
    }
}
