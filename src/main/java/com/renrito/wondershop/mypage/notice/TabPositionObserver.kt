/*
 * Observer that moves the notice ViewPager to the emitted position and redraws the tab list so it
 * shows the new selection; any failure is logged, not thrown.
 */
package com.renrito.wondershop.mypage.notice

import androidx.lifecycle.Observer
import app.log.Logger

class TabPositionObserver<T>(private val fragment: NoticeFragment) : Observer<T>{
    override fun onChanged(it: T) {
        try {
            fragment.binding.vpNoticeListTab.run {
                setCurrentItem((it as Number).toInt())
            }


            fragment.binding.rvNoticeTab.run {
                adapter?.notifyDataSetChanged()
            }

        } catch (th: Throwable) {
            Logger.printStackTrace(th)
        }
    }
}
