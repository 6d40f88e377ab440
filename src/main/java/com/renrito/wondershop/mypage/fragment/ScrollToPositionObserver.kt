/*
 * Smoothly scrolls the list to the posted position when the layout manager is a
 * ScrollLayoutManager. Null or out-of-range positions are ignored, with no fallback.
 */
package com.renrito.wondershop.mypage.fragment

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.util.ScrollLayoutManager

/**
 * 특정 위치로 스크롤 이동
 */
class ScrollToPositionObserver(private val fragment: MyPageQnaListFragment) : Observer<Int?> {
    override fun onChanged(position: Int?) {
        try {
            fragment.binding.rvList.apply {
                when (val llm = (this.layoutManager as? ScrollLayoutManager)) {
                    null -> null
                    else -> when (position) {
                        // The range is checked against pageList's size, which counts as 0 when the
                        // list is null. With 4 items, position 3 scrolls, while 4 or -1 does
                        // nothing.
                        null -> null
                        else -> when {
                            (fragment.vm.pageList.value?.size ?: 0) > position && position >= 0 -> llm.smoothScrollToPositionWithOffset(
                                position
                            )
                            else -> null
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
