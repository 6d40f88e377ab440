/*
 * Binds a brand-day sub-banner item to its data-binding layout and reports its display and clicks.
 * bindData writes the adapter position into the item's analytics, and the impression and click
 * logs later read that position back and send it plus one. attachData sends an impression event at
 * most once per position, as long as the home activity VM's log cache map exists, because the map
 * key marks the position as sent. onClickedBanner sends a GA hit and a CL event, then passes the
 * item's link to the shared link processor.
 */
package com.renrito.wondershop.fragment.main.view.banner

import lib.core.analytics.cl.ClEvent
import lib.core.analytics.cl.ClEvent.ClCollection
import analytics.hit.EventHit
import app.log.Logger
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.w.LinkProcessorProvider.wStyleLinkProc
import com.renrito.wondershop.model.TodayBrandDaySubBanner
import com.renrito.wondershop.wstyle.WStyleClHolder.wStyleCl
import com.renrito.wondershop.wstyle.WStyleGaHolder.wStyleGa
import renrito.com.wondershoplib.databinding.ViewholderMainTodayBranddaySubbannerBinding

class BrandDaySubBannerViewHolder(
    private val binding: ViewholderMainTodayBranddaySubbannerBinding
    , private val activityVM: WHomeActivityVM?
) : BaseBannerViewHolder(binding.root) {

    fun attachData(item: TodayBrandDaySubBanner?, position: Int) {
        // The key joins the event code with the given position, so position 3 yields 003-2-I_3 and
        // is logged only once for that cache map.
        val currentLog = "003-2-I_${position}"
        val isSendLog = activityVM?.wStyleLogCache?.isSendLog
        // When the activity VM or its cache is absent, isSendLog is null and nothing is sent. The
        // key goes into the map before the logger check, so a null logger still marks the position
        // as sent.
        if (null != isSendLog && !isSendLog.containsKey(currentLog)) {
            isSendLog[currentLog] = ""
            val logger = wStyleCl
            if (null != logger) {
                // idx, elementIdx
                val event = ClEvent().apply {
                    setCode("003", "2", "I")
                    val collection = ClCollection()
                    // The index is one-based. A stored position of 0 is sent as 1, and a null item
                    // also gives 1.
                    collection.index = (item?.analytics?.position ?: 0) + 1
                    collection.type = item?.linkVo?.type ?: ""
                    // A missing link value is sent as the string 0.
                    collection.value = (item?.linkVo?.value ?: 0).toString()
                    addCollection(collection)
                }
                // 로그 전송
                logger.sendCl("003-2-I", event)
            }
        }
    }

    /**
     * The position is written onto the caller's item object itself, and that stored value is what
     * attachData and onClickedBanner read later.
     */
    fun bindData(item: TodayBrandDaySubBanner, position: Int) = item.also {
        it.analytics.position = position
    }.let { dto ->
        binding.run {
            setDto(dto)
            setVm(this@BrandDaySubBannerViewHolder)
            setShowMore(false)
            // Applies the bindings now instead of on the next frame, so a recycled view does not
            // briefly show the previous item's data.
            executePendingBindings()
        }
    }

    fun onClickedBanner(item: TodayBrandDaySubBanner?) {
        Logger.d("onClickedBanner")
        // ga
        wStyleGa?.run {
            val ga = EventHit().apply {
                addCategory("APP_W\uc2a4\ud0c0\uc77c")
                addAction("\ube0c\ub79c\ub4dc\ub370\uc774_\ud074\ub9ad")
                addLabel("\uc11c\ube0c\ubc30\ub108")
                // Dimension values mirror the CL event: the one-based position, the feed name and
                // id from the activity VM's log cache, and the link type and value. Absent values
                // fall back to an empty string or 0.
                addDimension(51, ((item?.analytics?.position ?: 0) + 1).toString()) // ex) 1
                addDimension(53, activityVM?.wStyleLogCache?.homeFeedName ?: "") // ex) banner:banner
                addDimension(54, activityVM?.wStyleLogCache?.homeFeedId ?: "") // ex) 10018:70011
                addDimension(59, item?.linkVo?.type ?: "") // ex) LinkGoodID
                addDimension(60, "${item?.linkVo?.value ?: 0}") // ex) 232347583
            }
            sendGa("WST-E-201112-103", ga)
        }
        // cl
        wStyleCl?.also { logger ->
            // idx, elementIdx
            val event = ClEvent().apply {
                setCode("003", "2", "C")
                val collection = ClCollection()
                collection.index = (item?.analytics?.position ?: 0) + 1
                collection.type = item?.linkVo?.type ?: ""
                collection.value = (item?.linkVo?.value ?: 0).toString()
                addCollection(collection)
            }
            // 로그 전송
            logger.sendCl("003-2-C", event)
        }
        // link proc.
        item?.linkVo?.let { link ->
            wStyleLinkProc?.procLink(binding.root.context, link)
        }
    }

    fun onClickedMore(item: TodayBrandDaySubBanner?) {
        Logger.d("onClickedMore")
        wStyleGa?.sendGa("", EventHit())
    }
}
