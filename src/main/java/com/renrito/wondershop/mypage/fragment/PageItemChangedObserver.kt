/*
 * Redraws one changed row when the posted position lies inside pageList, and otherwise refreshes
 * the whole list. Nothing happens unless the adapter is a QnaListAdapter.
 */
package com.renrito.wondershop.mypage.fragment

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.qna.adapter.QnaListAdapter

/**
 * 특정 아이템 변경 반영
 * position이 목록 범위 밖이면 전체 refresh
 */
class PageItemChangedObserver(private val fragment: MyPageQnaListFragment) : Observer<Int?> {
    override fun onChanged(position: Int?) {
        try {
            fragment.binding.rvList.apply {
                when (val adapter = (this.adapter as? QnaListAdapter)) {
                    null -> null
                    else -> when {
                        // Bounds use pageList's size, with a null list counting as 0. With 5
                        // items, position 4 updates one row, while 5 or null refreshes all rows.
                        position != null && (fragment.vm.pageList.value?.size
                            ?: 0) > position && position >= 0 -> adapter.notifyItemChanged(position)
                        else -> adapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
