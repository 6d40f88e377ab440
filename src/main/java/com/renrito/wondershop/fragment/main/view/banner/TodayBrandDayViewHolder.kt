/*
 * Turns the brand banner pager on a main-thread timer and binds the sub banners under it. bindData
 * restarts the timer and recycling stops it. The banner holders receive this holder as their
 * adapter's parameter and can stop the timer as well. The runnable posts itself again only while
 * autoScroll is on and there are at least two pages.
 */
package com.renrito.wondershop.fragment.main.view.banner

import android.os.Handler
import android.os.Looper
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.binding.attachSwipeProc
import com.renrito.wondershop.fragment.main.adapter.TodayBrandBannerAdapter
import com.renrito.wondershop.fragment.main.adapter.TodayBrandSubBannerAdapter
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.HomeListItem
import renrito.com.wondershoplib.databinding.TodayBrandDayBinding

/**
 * Today's brand day row: a pager of brand banners that turns every few seconds until a banner is
 * opened, and the sub banners under it.
 */
class TodayBrandDayViewHolder(
    private val binding: TodayBrandDayBinding,
    private val activityVM: WHomeActivityVM?,
    private val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root) {

    companion object {
        const val AUTO_SCROLL_MS = 4000L
    }

    private val handler = Handler(Looper.getMainLooper())
    private var autoScroll = false

    private val nextPage = object : Runnable {
        override fun run() {
            val count = binding.rvBrand.adapter?.itemCount ?: 0
            if (autoScroll && count > 1) {
                // Wraps to the first page: with 3 pages, page 2 goes to 0. The count is read on
                // every run, so the chain ends when the list has fewer than two pages and waits
                // for the next startAutoScroll.
                binding.rvBrand.currentItem = (binding.rvBrand.currentItem + 1) % count
                handler.postDelayed(this, AUTO_SCROLL_MS)
            }
        }
    }

    init {
        binding.rvBrand.adapter = TodayBrandBannerAdapter(activityVM, fragmentVm).apply { parameter = this@TodayBrandDayViewHolder }
        binding.rvSubBrand.adapter = TodayBrandSubBannerAdapter(activityVM, fragmentVm)
        binding.rvBrand.attachIndicator(binding.tabIndicator)
        binding.rvBrand.attachSwipeProc()
    }

    fun bindData(item: HomeListItem) {
        binding.actVm = activityVM
        binding.dto = item.todayBrandDay
        binding.executePendingBindings()
        startAutoScroll()
    }

    fun startAutoScroll() {
        // Removing first keeps a rebind from queuing a second chain, which would turn pages twice
        // as often.
        handler.removeCallbacks(nextPage)
        autoScroll = true
        handler.postDelayed(nextPage, AUTO_SCROLL_MS)
    }

    fun stopAutoScroll() {
        autoScroll = false
        handler.removeCallbacks(nextPage)
    }

    override fun onRecycled() {
        // Stops the timer before the base clears the disposables, so no page turn stays queued for
        // a holder that may be bound elsewhere.
        stopAutoScroll()
        super.onRecycled()
    }
}
