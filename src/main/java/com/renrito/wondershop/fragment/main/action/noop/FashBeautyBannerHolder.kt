/*
 * Binds one row of fashion and beauty products into a data-bound layout and reports taps and
 * impressions to two analytics channels. bindData stamps each product with its slot and overall
 * index, then gives the binding the list, the banner width and the holder itself, so layout
 * expressions call back into the other methods. onClickedItem logs a GA hit and a CL event, then
 * hands the product link to the link processor. attachData sends a CL impression only when its key
 * is not yet in the activity VM's shared log map. onClickedWish posts a deferred callback to the
 * activity VM, then posts null to clear it.
 */
package com.renrito.wondershop.fragment.main.action.noop

import com.renrito.utils.getScreenWidth
import com.renrito.utils.toLongNumber
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.viewholder.noop.NoOpAction
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.w.LinkProcessorProvider
import com.renrito.wondershop.model.FashBeautyProduct
import com.renrito.wondershop.model.WishDealRequest
import com.renrito.wondershop.wstyle.WStyleClHolder
import com.renrito.wondershop.wstyle.WStyleGaHolder
import lib.core.analytics.cl.ClEvent
import analytics.hit.EventHit
import app.log.Logger
import app.kit.toPx
import renrito.com.wondershoplib.databinding.MainNewProductProdFourBinding

class FashBeautyBannerHolder(private val binding: MainNewProductProdFourBinding,
                              private val activityVM: WHomeActivityVM?,
                              private val fragmentVm: WHomeFragmentVm?) : BaseBannerViewHolder(binding.root) {

    // Two banners per row: screen width minus 16dp side margins and a 3dp gap, halved
    private val BANNER_WIDTH: Int by lazy {
        (binding.root.context.getScreenWidth() - (16.toPx() * 2 + 3.toPx())) / 2
    }

    fun bindData(fourProds: List<FashBeautyProduct>, position: Int) {
        fourProds.forEachIndexed { index, fashBeautyBanner ->
            fashBeautyBanner.analytics.position = index
            // The overall index assumes four products per row; for example, row 2, slot 1 gives 2
            // * 4 + 1 = 9, even when a row holds fewer products.
            fashBeautyBanner.analytics.totalPosition = position * 4 + index
        }

        binding.values = fourProds
        binding.bannerWidth = BANNER_WIDTH
        // Exposing the holder as the layout variable lets each product view route its click,
        // attach and wish events to this holder.
        binding.vm = this

        // Forces the new values into the views now instead of on the next frame, so a reused view
        // does not briefly show the previous row.
        binding.executePendingBindings()
    }

    fun onClickedItem(position: Int, item: FashBeautyProduct?) {
        Logger.d("onClickedItem()")

        WStyleGaHolder.wStyleGa?.let { wStyleGa ->
            val hitEvent = EventHit().apply {
                addCategory("APP_W스타일")
                addAction("상품리스트_클릭")
                addLabel("일반상품_상품")

                // Uses the position argument made 1-based, whereas the CL event below uses the
                // product's overall index.
                addDimension(51, (position + 1).toString())
                addDimension(53, fragmentVm?.selectedCategoryType ?: "")
                addDimension(54, fragmentVm?.genderCategoryId ?: "")
                addDimension(59, item?.productVo?.link?.type ?: "")
                addDimension(60, item?.productVo?.link?.value ?: "")

                addDimension(66, activityVM?.wStyleLogCache?.tabTitle ?: "")
                addDimension(69, activityVM?.wStyleLogCache?.tabName ?: "")

                addDimension(70, "${(activityVM?.wStyleLogCache?.tabPosition ?: 0) + 1}")
            }

            wStyleGa.sendGa("WST-E-201112-111", hitEvent)
        }

        WStyleClHolder.wStyleCl?.let { wStyleCl ->
           val clEvent = ClEvent().apply {
                setCode("003", "11", "C")

                addCollection(ClEvent.ClCollection().apply {
                    // A null item still produces index 1, because a missing totalPosition falls
                    // back to 0.
                    index = (item?.analytics?.totalPosition ?: 0) + 1
                    pType = item?.productVo?.link?.type ?: ""
                    pId = item?.productVo?.link?.value ?: ""
                    custom = arrayListOf(activityVM?.wStyleLogCache?.tabName ?: "")
                })
            }

            wStyleCl.sendCl("003-11-C", clEvent)
        }

        // Navigation runs after both logs, and a null item still passes a null link here.
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, item?.productVo?.link)
    }

    fun attachData(item: FashBeautyProduct?, position: Int) {
        // The map lives in the activity VM's log cache, so its keys outlive this holder; when the
        // map is null, no impression is ever sent.
        val items = activityVM?.wStyleLogCache?.isSendLog
        // For tab name "Beauty" and position 3 the key is "003-11-I_Beauty_3", so the same
        // position on another tab logs again.
        val eventKey = "003-11-I_${activityVM?.wStyleLogCache?.tabName ?: ""}_$position"

        // Send the impression log only once per tab and position
        if (items != null && !items.contains(eventKey)) {
            // The key is stored before sending, so when no CL sender is set, the impression is
            // still marked as done and is not retried.
            items.put(eventKey, "")

            WStyleClHolder.wStyleCl?.let { wStyleCl ->
               val clEvent = ClEvent().apply {
                    setCode("003", "11", "I")

                    addCollection(ClEvent.ClCollection().apply {
                        index = (item?.analytics?.totalPosition ?: 0) + 1
                        pType = item?.productVo?.link?.type ?: ""
                        pId = item?.productVo?.link?.value ?: ""
                        custom = arrayListOf(activityVM?.wStyleLogCache?.tabName ?: "")
                    })
                }

                wStyleCl.sendCl("003-11-I", clEvent)
            }
        }
    }

    fun onClickedWish(index: Int?, item: FashBeautyProduct?) {
        Logger.d("onClickedWish")

        // Picks the wish view of the product slot that was tapped; a null or out-of-range index
        // makes the early return below skip all work.
        val wishView = when(index) {
            0 -> binding.includeProd1.lvWish
            1 -> binding.includeProd2.lvWish
            2 -> binding.includeProd3.lvWish
            3 -> binding.includeProd4.lvWish
            else -> null
        }

        if (item == null || wishView == null) return

        // The lambda is the second element of the inner Pair; it only acts when its argument is a
        // FashBeautyProduct, and it captures wishView from the time of the tap.
        activityVM?.addWorkInLoginStateAndAlert?.value = Pair(402, Pair(item) {
            (it as? FashBeautyProduct)?.let { product ->
                // wish 서버에 상품 등록하기
                WStyleBridgeHolder.wStyleBride?.let { wStyleBridgeApi ->
                    val disposables = compositeDisposable
                    // Falls back to an empty URL when the app init info has no wish endpoint.
                    val wishListDealWishApiUrl = AppConstants.gAppInitInfo?.urls?.api?.wishList?.url?.product?.wish ?: ""
                    val dealId = product.productVo?.link?.value.toLongNumber
                    val params = WishDealRequest(dealId)
                    params.linkType = product.productVo?.link?.type

                    wStyleBridgeApi.readWishListDealWishApi(disposables, wishListDealWishApiUrl, params)
                }

                WStyleGaHolder.wStyleGa?.let { wStyleGa ->
                    val hitEvent = EventHit().apply {
                        addCategory("APP_W스타일")
                        addAction("상품리스트_클릭")
                        addLabel("찜하기")

                        // Unlike the item click, this dimension sends the overall index, made
                        // 1-based.
                        addDimension(51, (product.analytics.totalPosition + 1).toString())
                        addDimension(53, activityVM?.wStyleLogCache?.homeFeedName ?: "")
                        addDimension(54, activityVM?.wStyleLogCache?.homeFeedId ?: "")
                        addDimension(69, activityVM?.wStyleLogCache?.tabName ?: "")
                        addDimension(70, "${(activityVM?.wStyleLogCache?.tabPosition ?: 0) + 1}")
                        addDimension(101, product.productVo?.link?.value ?: "")
                        addDimension(102, product.productVo?.link?.type ?: "")
                    }

                    wStyleGa.sendGa("WST-E-201112-112", hitEvent)
                }

                WStyleClHolder.wStyleCl?.let { wStyleCl ->
                    val clEvent = ClEvent().apply {
                        setCode("003", "12", "C")

                        addCollection(ClEvent.ClCollection().apply {
                            this.index = product.analytics.totalPosition + 1
                            pType = product.productVo?.link?.type ?: ""
                            pId = product.productVo?.link?.value ?: ""
                            custom = arrayListOf(activityVM?.wStyleLogCache?.tabName ?: "")
                        })
                    }

                    wStyleCl.sendCl("003-12-C", clEvent)
                }

                activityVM?.showToast?.value = "위시리스트에 담았습니다."

                wishView.show(NoOpAction)
            }
        })

        // Clearing the value right after setting it keeps the work item from sitting in the
        // LiveData and being handed to observers that attach later.
        activityVM?.addWorkInLoginStateAndAlert?.postValue(null)
    }
}
