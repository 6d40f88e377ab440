/*
 * Binds a brand-day banner item to its data-binding layout and reports its impressions and clicks.
 * bindData stores the adapter position on the item and keeps the parent TodayBrandDayViewHolder,
 * then gives the layout this holder and the item. bindData must run before attachData or
 * onClickedItem, or the logged index will not match the position. attachData sends an impression
 * event once per position and records that position in the activity view model's shared log cache.
 * onClickedItem stops the parent's auto scroll, sends an analytics hit and a click event built
 * like the impression event, and then opens the item's link.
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
import renrito.com.wondershoplib.databinding.ViewholderMainTodayBranddayProdbannerBinding

class TodayBrandDayBannerAltHolder(private val binding: ViewholderMainTodayBranddayProdbannerBinding,
                                   private val activityVM: WHomeActivityVM?): BaseBannerViewHolder(binding.root) {
    /**
     * Set by bindData and used on click to stop the parent's auto scroll; it stays null until the
     * holder is bound.
     */
    var todayBrandDayVH: TodayBrandDayViewHolder? = null

    // Sends the impression log only once per position
    fun attachData(item: TodayBrandDayBanner?, position: Int) {
        // The dedupe key uses the position argument, so position 2 gives "003-1-I_2". The logged
        // index comes from item.analytics.position instead.
        val attStr = "003-1-I_$position"
        activityVM?.wStyleLogCache?.isSendLog?.let {
            if (!it.containsKey(attStr)) {
                // The key is stored before the sender is checked, so the position counts as logged
                // even when no sender is set. With no view model or cache, nothing is stored or
                // sent.
                it[attStr] = ""
                WStyleClHolder.wStyleCl?.let { cl ->
                    val event = ClEvent()
                    event.setCode("003", "1", "I")
                    val clCollection = ClEvent.ClCollection()
                    // The index is one-based: a stored position of 0 logs 1, and a null item also
                    // logs 1. A null link value is sent as "0".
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
        binding.vm = this
        binding.dto = item
        // Applies vm and dto right away, so the views show this item before the holder is drawn or
        // reused.
        binding.executePendingBindings()
    }

    fun onClickedItem(item: TodayBrandDayBanner?) {
        Logger.d("onClickedItem()")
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

        // The app navigates only when the item has a link, but both events above are sent either
        // way.
        item?.linkVo?.let {
            LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, it)
        }
    }
}
