/*
 * Binds one page of a product curation block into a data-bound layout and handles taps on its
 * products and their wish buttons. bindData hands the product list, the page index and the holder
 * itself to the binding, so the layout calls back onClickedItem and onClickedWish with the page
 * and slot it shows. An item tap sends an analytics event, one for the last "more" slot and
 * another for a normal product, and then routes the product link. A wish tap queues a login-gated
 * job on the activity view model that calls the wish API, logs an event, shows a toast and plays
 * the slot's wish view.
 */
package com.renrito.wondershop.fragment.main.action.noop2

import app.log.Logger
import analytics.hit.EventHit
import renrito.com.wondershoplib.prefs.StringUtils
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.fragment.main.WHomeFragment
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.ProdCuration
import com.renrito.wondershop.model.WishDealRequest
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.w.LinkProcessorProvider
import com.renrito.wondershop.wstyle.WStyleGaHolder
import com.renrito.network.api.data.wstyle.ProductVO
import renrito.com.wondershoplib.databinding.ViewholderMainProdcurationBProdsixBinding

class ProductCurationViewHolder(
    private val binding: ViewholderMainProdcurationBProdsixBinding,
    val activityVM: WHomeActivityVM?,
    val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root)
{
    /**
     * Sets every binding variable and applies them at once, so a recycled holder shows the new
     * page right away instead of its previous content.
     */
    fun bindData(item: List<ProductVO>, fragment: WHomeFragment?, position: Int, itemSize: Int) {
        binding.values = item
        binding.vm = this
        binding.page = position
        binding.lastItemIndex = -1
        binding.executePendingBindings()
    }

    fun onClickedItem(page: Int, position: Int, item: ProductVO?, isLastItem: Boolean) {
        Logger.d("onClickedItem()")
        // Curation data travels on the product's gaData, and it is null when gaData is not a
        // ProdCuration.
        val curation = item?.gaData as? ProdCuration
        // The last-slot event is sent only when both a context and a curation link exist, but
        // navigation below runs either way.
        if(isLastItem) {
            val context = binding.root.context
            val url = curation?.curationVo?.link
            if(context != null && url != null) {
                // The position is 1-based across pages: slot 2 on page 0 gives 3, and on page 1 it
                // gives 3 plus PROD_CURATION_B_MINIMUM.
                val gaPos = position + 1 + (AppConstants.PROD_CURATION_B_MINIMUM * page)
                WStyleGaHolder.wStyleGa?.let { wstyleGa ->
                    EventHit().also {
                        it.addCategory("APP_W스타일")
                        it.addAction("상품큐레이션B_클릭")
                        it.addLabel("더보기")
                        // Joins the block's 1-based place on the home list with gaPos, so
                        // posOnHomeList 4 and gaPos 3 give "5_3". A missing curation falls back to
                        // "1_3".
                        it.addDimension(51, ((curation?.posOnHomeList ?: 0) + 1).toString() + "_" + gaPos)
                        it.addDimension(53, activityVM?.wStyleLogCache?.homeFeedName)
                        it.addDimension(54, activityVM?.wStyleLogCache?.homeFeedId)
                        it.addDimension(58, curation?.curationVo?.dispNo)
                        it.addDimension(59, item?.link?.type)
                        it.addDimension(60, item?.link?.value)
                        it.addDimension(66, curation?.text1)
                        it.addDimension(68, "B")
                    }.let {
                        wstyleGa.sendGa("WST-E-201218-111", it)
                    }
                }
            }
        }
        else {
            val gaPos = position + 1 + (AppConstants.PROD_CURATION_B_MINIMUM * page)
            WStyleGaHolder.wStyleGa?.let { wstyleGa ->
                EventHit().also {
                    it.addCategory("APP_W스타일")
                    it.addAction("상품큐레이션B_클릭")
                    it.addLabel("일반상품_상품")
                    it.addDimension(51, ((curation?.posOnHomeList ?: 0) + 1).toString() + "_" + gaPos)
                    it.addDimension(53, activityVM?.wStyleLogCache?.homeFeedName)
                    it.addDimension(54, activityVM?.wStyleLogCache?.homeFeedId)
                    it.addDimension(58, curation?.curationVo?.dispNo)
                    it.addDimension(59, item?.link?.type)
                    it.addDimension(60, item?.link?.value)
                    it.addDimension(66, curation?.text1)
                    it.addDimension(68, "B")
                    // Unlike the last-slot event, a product tap also records the product id and a
                    // fixed product type.
                    it.addDimension(101, item?.productId)
                    it.addDimension(102, "WSTYLE_PROD")
                }.let {
                    wstyleGa.sendGa("WST-E-201218-106", it)
                }
            }
        }
        // Runs after logging in both branches with the item's link, which may be null.
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, item?.link)
    }

    fun onClickedWish(page: Int, index: Int?, item: ProductVO?) {
        Logger.d("onClickedWish")
        // wish button of the product slot that was tapped
        val wishView = when(index) {
            0 -> binding.includeProd0.lvWish
            1 -> binding.includeProd1.lvWish
            2 -> binding.includeProd2.lvWish
            3 -> binding.includeProd3.lvWish
            4 -> binding.includeProd4.lvWish
            5 -> binding.includeProd5.lvWish
            else -> null
        }
        if(item != null && wishView != null) {
            // the wish request runs with the product once the user is logged in
            activityVM?.addWorkInLoginStateAndAlert?.value = Pair(402, Pair(item, { target ->
                (target as? ProductVO)?.let {
                    // Index is never null here, because a null index gives no wishView and the job
                    // is never queued.
                    val position = index ?: 0
                    WStyleBridgeHolder.wStyleBride?.let { wstyleB ->
                        val url = AppConstants.gAppInitInfo?.urls?.api?.wishList?.url?.product?.wish ?: ""
                        getDisposables().also { disposable ->
                            val linkValue = StringUtils.getToLongNumber(it.link?.value)
                            // The request body is built from the link value as a number and the
                            // link type, not from productId.
                            WishDealRequest(linkValue).also { body ->
                                body.linkType = it.link?.type
                                wstyleB.readWishListDealWishApi(disposable, url, body)
                            }
                        }
                    }
                    // Same 1-based cross-page position as an item tap, but taken from the job's
                    // target product.
                    val gaPos = position + 1 + (AppConstants.PROD_CURATION_B_MINIMUM * page)
                    val curation = it.gaData as? ProdCuration
                    WStyleGaHolder.wStyleGa?.let { wstyleGa ->
                        EventHit().also { gaVo ->
                            gaVo.addCategory("APP_W스타일")
                            gaVo.addAction("상품큐레이션A_클릭")
                            gaVo.addLabel("찜하기")
                            gaVo.addDimension(51, ((curation?.posOnHomeList ?: 0) + 1).toString() + "_" + gaPos)
                            gaVo.addDimension(53, activityVM?.wStyleLogCache?.homeFeedName)
                            gaVo.addDimension(54, activityVM?.wStyleLogCache?.homeFeedId)
                            gaVo.addDimension(58, curation?.curationVo?.dispNo)
                            gaVo.addDimension(66, curation?.text1)
                            gaVo.addDimension(68, "A")
                            gaVo.addDimension(101, it.productId)
                            gaVo.addDimension(102, "WSTYLE_PROD")
                        }.let {
                            wstyleGa.sendGa("WST-E-201218-108", it)
                        }
                    }
                    // The toast and the wish animation are set in the same callback, right after
                    // the API call is issued.
                    activityVM?.showToast?.value = "위시리스트에 담았습니다."
                    wishView.show {}
                }
            }))
            // Clears the pending work with a later post, so observers get the pair once and it is
            // not delivered again.
            activityVM?.addWorkInLoginStateAndAlert?.postValue(null)
        }
    }
}
