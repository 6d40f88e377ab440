/*
 * Binds a brand-day banner item to its data-binding layout and reports its impressions and clicks,
 * like the alternate holder for a different layout. bindData writes the adapter position into the
 * item, keeps the parent TodayBrandDayViewHolder, and sets dto before vm. attachData dedupes
 * impressions per position through the activity view model's shared log cache. onClickedItem stops
 * auto scroll, logs the click to both analytics senders, and then routes the link. Unlike the
 * alternate holder, its analytics hit also carries the banner group number.
 */
package com.renrito.wondershop.fragment.main.view.banner

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.w.LinkProcessorProvider
import com.renrito.wondershop.model.TodayBrandDayBanner
import com.renrito.wondershop.wstyle.WStyleClHolder
import com.renrito.wondershop.wstyle.WStyleGaHolder
import lib.core.analytics.cl.ClEvent
import analytics.hit.EventHit
import app.log.Logger
import renrito.com.wondershoplib.databinding.MainTodayBrandDayBannerBinding

class TodayBrandDayBannerHolder(private val binding: MainTodayBrandDayBannerBinding,
                                private val activityVM: WHomeActivityVM?): BaseBannerViewHolder(binding.root) {
    var todayBrandDayVH: TodayBrandDayViewHolder? = null

    // Sends the impression log only once per position
    fun attachData(item: TodayBrandDayBanner?, position: Int) {
        // The key is built from the position argument, for example "003-1-I_0" for position 0.
        // Once the key is in the shared map, later calls for that position send nothing.
        val attStr = "003-1-I_$position"
        activityVM?.wStyleLogCache?.isSendLog?.let {
            if (!it.containsKey(attStr)) {
                // The position is marked as logged even when no sender is available.
                it[attStr] = ""
                WStyleClHolder.wStyleCl?.let { cl ->
                    val event = ClEvent()
                    event.setCode("003", "1", "I")
                    val clCollection = ClEvent.ClCollection()
                    // Adds one to the position stored by bindData, so position 4 logs index 5. A
                    // missing item logs 1.
                    clCollection.index = (item?.analytics?.position ?: 0) + 1
                    clCollection.type = item?.linkVo?.type ?: ""
                    clCollection.value = (item?.linkVo?.value ?: 0).toString()
                    clCollection.setConvertPLink(true)
                    event.addCollection(clCollection)
                    cl.sendCl("003-1-I", event)
                }
            }
        }
    }

    fun bindData(item: TodayBrandDayBanner, position: Int, todayBrandDayVH: TodayBrandDayViewHolder?) {
        item.analytics.position = position
        this.todayBrandDayVH = todayBrandDayVH
        binding.dto = item
        binding.vm = this
        binding.executePendingBindings()
    }

    fun onClickedItem(item: TodayBrandDayBanner?) {
        Logger.d("onClickedItem()")
        // Stops the parent's auto scroll before logging and navigation, so the banner does not
        // advance while the link opens.
        todayBrandDayVH?.stopAutoScroll()
        
        WStyleGaHolder.wStyleGa?.let { ga ->
            ga.sendGa(
                "WST-E-201112-102",
                EventHit().apply {
                    addCategory("APP_W스타일")
                    addAction("브랜드데이_클릭")
                    addLabel("메인배너")
                    addDimension(51, ((item?.analytics?.position ?: 0) + 1).toString())
                    addDimension(53, activityVM?.wStyleLogCache?.homeFeedName ?: "")
                    addDimension(54, activityVM?.wStyleLogCache?.homeFeedId ?: "")
                    addDimension(59, item?.linkVo?.type ?: "")
                    addDimension(60, (item?.linkVo?.value ?: 0).toString())
                    // This holder alone sends the banner group number, and it is passed as is,
                    // without a default when it is null.
                    addDimension(55, item?.bannerVo?.bannerGroupNo)
                }
            )
        }
        
        WStyleClHolder.wStyleCl?.let { cl ->
            val event = ClEvent()
            event.setCode("003", "1", "C")
            val clCollection = ClEvent.ClCollection()
            clCollection.index = (item?.analytics?.position ?: 0) + 1
            clCollection.type = item?.linkVo?.type ?: ""
            clCollection.value = (item?.linkVo?.value ?: 0).toString()
            clCollection.setConvertPLink(true)
            event.addCollection(clCollection)
            cl.sendCl("003-1-C", event)
        }

        // The link processor gets the root view's context. Without a link, only the logging
        // happens.
        item?.linkVo?.let {
            LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, it)
        }
    }
}
