/*
 * Binds one row of ranking products into a data-bound layout and reports clicks, impressions and
 * wishes to two analytics channels, GA event hits and CL events. bindData must run first: it fills
 * in missing ranks and sets the holder as the layout's vm, so later logs see those ranks. Tab
 * names, positions and ids come from the activity VM's wStyleLogCache, whose isSendLog map also
 * keeps each row's impression from being logged twice. A wish tap hands a callback to the activity
 * VM, and that callback calls the wish API, logs, shows a toast and plays the heart animation.
 */
package com.renrito.wondershop.fragment.main.ranking

import app.log.Logger
import analytics.hit.EventHit
import analytics.hit.Hit
import lib.core.analytics.cl.ClEvent
import lib.core.analytics.cl.ClEvent.Extend.ClCategory
import com.renrito.utils.getToLongNumber
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.api.WStyleBridgeHolder.wStyleBride
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.RankingProduct
import com.renrito.wondershop.model.WishDealRequest
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.w.LinkProcessorProvider.wStyleLinkProc
import com.renrito.wondershop.uicomponent.WishLottieView
import com.renrito.wondershop.wstyle.WStyleClHolder.wStyleCl
import com.renrito.wondershop.wstyle.WStyleGaHolder.wStyleGa
import renrito.com.wondershoplib.databinding.ViewholderMainRankingProdfiveBinding

class RankingProductHolder(
        private val binding: ViewholderMainRankingProdfiveBinding,
        private val activityVM: WHomeActivityVM?,
        private val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(fourProds: List<RankingProduct?>, position: Int) {

        // 순위 값이 없으면 목록 위치로 채운다
        fourProds.forEachIndexed { index, item ->
            item?.let {
                if (it.rank == 0)
                    // A rank of 0 counts as unset, so it becomes a global rank from five slots per
                    // row. For example, position 2 and index 0 give 2*5+0+1 = 11. Null items are
                    // skipped and keep no rank.
                    it.rank = position * 5 + index + 1
            }
        }

        // The holder itself is the binding's vm, which gives the layout access to its click
        // methods. executePendingBindings applies the values now rather than on the next frame, so
        // a recycled view does not show the old products briefly.
        binding.vm = this
        binding.values = fourProds
        binding.executePendingBindings()
    }

    fun onClickedItem(pos: Int, item: RankingProduct?) {
        Logger.d("onClickedItem()")
        wStyleGa?.apply {
            val eventHit = EventHit()
            eventHit.addCategory("APP_W스타일")
            eventHit.addAction("인기상품_클릭")
            eventHit.addLabel("일반상품_상품")
            // The slot index is 0-based, so it is sent 1-based: pos 0 is sent as "1".
            eventHit.addDimension(51, "${(pos + 1)}")
            eventHit.addDimension(53, fragmentVm?.selectedCategoryType
                    ?: "")
            eventHit.addDimension(54, fragmentVm?.genderCategoryId
                    ?: "")
            eventHit.addDimension(59, item?.productVo?.link?.type
                    ?: "")
            eventHit.addDimension(60, item?.productVo?.link?.value
                    ?: "")
            eventHit.addDimension(69, activityVM?.wStyleLogCache?.tabName
                    ?: "")
            // A missing tab position falls back to 0 and is then sent as "1".
            eventHit.addDimension(70, "${(activityVM?.wStyleLogCache?.tabPosition
                    ?: 0) + 1}")

            sendGa("WST-E-201112-111", eventHit)
        }

        wStyleCl?.apply {
            val cl = ClEvent()
            cl.setCode("003", "13", "C")
            cl.extend.also {
                val categories: MutableList<ClCategory> = arrayListOf()
                categories.add(ClCategory().apply {
                    // The ranking tab's id, name and 1-based position describe the tab. A missing
                    // id becomes "0", a missing name becomes "" and a missing position becomes
                    // index 1.
                    id = (activityVM?.wStyleLogCache?.rankingTabId ?: 0).toString()
                    name = activityVM?.wStyleLogCache?.rankingTabName ?: ""
                    index = (activityVM?.wStyleLogCache?.rankingTabPosition ?: 0) + 1
                })
                it.setCategories(categories)
            }

            val collection = ClEvent.ClCollection()
            // A null item or rank is logged as index 1, with an empty product type and id.
            collection.index = item?.rank ?: 1
            collection.pType = item?.productVo?.link?.type ?: ""
            collection.pId = item?.productVo?.link?.value ?: ""

            val stringList = arrayListOf<String>()
            stringList.add(activityVM?.wStyleLogCache?.tabName ?: "")

            collection.custom = stringList
            cl.addCollection(collection)
            sendCl("003-13-C", cl)
        }

        // Link handling runs after both logs, whether or not either logger is present, and it is
        // handed the link even when that link is null.
        wStyleLinkProc?.procLink(binding.root.context, item?.productVo?.link)

    }

    fun attachData(fourProds: List<RankingProduct?>?, position: Int) {

        val sendLog = activityVM?.wStyleLogCache?.isSendLog
        // The dedupe key joins the ranking tab name and the row position. For example, tab "A" at
        // row 3 gives "003-13-I_A_3".
        val trackPageImpressionKey = "003-13-I_" + (activityVM?.wStyleLogCache?.rankingTabName
                ?: "") + "_" + position

        // Without a log cache nothing is sent. A key that is already present means this row's
        // impression was already logged for this tab.
        if (sendLog == null || sendLog.containsKey(trackPageImpressionKey)) return

        // The key is stored before sending, so the row is marked as logged even when wStyleCl is
        // null and no event goes out.
        sendLog.put(trackPageImpressionKey, "")

        wStyleCl?.apply {
            val cl = ClEvent()
            cl.setCode("003", "13", "I")
            cl.extend.also {
                val categories: MutableList<ClCategory> = arrayListOf()
                categories.add(ClCategory().apply {
                    id = (activityVM?.wStyleLogCache?.rankingTabId ?: 0).toString()
                    name = activityVM?.wStyleLogCache?.rankingTabName ?: ""
                    index = (activityVM?.wStyleLogCache?.rankingTabPosition ?: 0) + 1
                })
                it.setCategories(categories)
            }

            // One CL event carries one collection per product in the row. A null list sends an
            // event with categories but no collections.
            fourProds?.forEach {
                val collection = ClEvent.ClCollection()
                collection.index = it?.rank ?: 1
                collection.pType = it?.productVo?.link?.type ?: ""
                collection.pId = it?.productVo?.link?.value ?: ""

                val stringList = arrayListOf<String>()
                stringList.add(activityVM?.wStyleLogCache?.tabName ?: "")

                collection.custom = stringList
                cl.addCollection(collection)
            }
            sendCl("003-13-I", cl)
        }
    }

    fun onClickedWish(index: Int, item: RankingProduct?) {
        Logger.d("onClickedWish")

        var view: WishLottieView? = null
        // Each of the five indices maps to the heart animation view of the matching slot. Any
        // other index leaves view null, and the tap then does nothing.
        when (index) {
            0 -> view = binding.includeProd1.lvWish
            1 -> view = binding.includeProd2.lvWish
            2 -> view = binding.includeProd3.lvWish
            3 -> view = binding.includeProd4.lvWish
            4 -> view = binding.includeProd5.lvWish
        }

        item?.let { data ->
            view?.let {
                // Code 402 with the product and a callback is handed to the activity VM, which is
                // named for login-gated work. The callback ignores any argument that is not a
                // RankingProduct.
                activityVM?.addWorkInLoginStateAndAlert?.value = Pair(402, Pair(data, { v: Any ->
                    Logger.d("onClickedWish")
                    (v as? RankingProduct)?.let { item ->
                        wStyleBride?.apply {
                            // The holder's compositeDisposable is passed as the first argument of
                            // the wish API call.
                            val viewModel = this@RankingProductHolder.compositeDisposable
                            // When app init info has no wish URL, an empty string is passed.
                            val wishDealUrl = AppConstants.gAppInitInfo?.urls?.api?.wishList?.url?.product?.wish ?: ""

                            // The product id sent in the wish request is derived from the link
                            // value, and the link type travels with it.
                            val id = getToLongNumber(item.productVo?.link?.value)

                            val wishDealRequest = WishDealRequest(id)
                            wishDealRequest.linkType = item.productVo?.link?.type
                            readWishListDealWishApi(viewModel, wishDealUrl, wishDealRequest)
                        }
                        wStyleGa?.apply {
                            val eventHit = EventHit()
                            eventHit.addCategory("APP_W스타일") // 카테고리정보
                            eventHit.addAction("인기상품_클릭") // 액션
                            eventHit.addLabel("찜하기") // 레이블
                            // The GA index here is the 0-based slot index plus 1, not the
                            // product's rank.
                            eventHit.addDimension(51, "${(index + 1)}") // 인기상품 몇번째 상품
                            eventHit.addDimension(53, fragmentVm?.selectedCategoryType
                                    ?: "")
                            eventHit.addDimension(54, fragmentVm?.genderCategoryId
                                    ?: "") // 성별 카테고리 번호
                            eventHit.addDimension(69, activityVM?.wStyleLogCache?.tabName
                                    ?: "") // 랭킹탭명
                            eventHit.addDimension(70, "${(activityVM?.wStyleLogCache?.tabPosition
                                    ?: 0) + 1}") // 랭킹탭 위치값, 1부터 시작
                            eventHit.addDimension(101, item.productVo?.link?.value ?: "") // 링크상품번호
                            eventHit.addDimension(102, item.productVo?.link?.type
                                    ?: "") // 링크 상품 타입

                            sendGa("WST-E-201112-112", eventHit)
                        }

                        wStyleCl?.apply {
                            val cl = ClEvent()
                            cl.setCode("003", "16", "C")
                            cl.extend.also {
                                val categories: MutableList<ClCategory> = arrayListOf()
                                categories.add(ClCategory().apply {
                                    id = (activityVM?.wStyleLogCache?.rankingTabId ?: 0).toString()
                                    name = activityVM?.wStyleLogCache?.rankingTabName ?: ""
                                    this.index = (activityVM?.wStyleLogCache?.rankingTabPosition ?: 0) + 1
                                })
                                it.setCategories(categories)
                            }

                            val collection = ClEvent.ClCollection()
                            // Unlike the click and impression logs, this one uses rank directly
                            // with no fallback to 1.
                            collection.index = item.rank
                            collection.pType = item?.productVo?.link?.type ?: ""
                            collection.pId = item?.productVo?.link?.value ?: ""

                            val stringList = arrayListOf<String>()
                            stringList.add(activityVM?.wStyleLogCache?.tabName ?: "")

                            collection.custom = stringList
                            cl.addCollection(collection)
                            sendCl("003-16-C", cl)
                        }
                        // The toast and the animation follow right after the API call is issued.
                        // This callback does not check the call's outcome.
                        activityVM?.showToast?.value = "위시리스트에 담았습니다."
                        it.show {}
                    }
                }))

                // The pending work is cleared right after it is set, so later observers do not
                // receive it again.
                activityVM?.addWorkInLoginStateAndAlert?.postValue(null)
            }
        }
    }

}
