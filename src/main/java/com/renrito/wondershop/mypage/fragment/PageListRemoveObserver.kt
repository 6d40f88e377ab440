/*
 * Removes the row at the posted position from pageList and from the list view. A null or
 * out-of-range position refreshes everything instead, with nothing removed.
 */
package com.renrito.wondershop.mypage.fragment

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.qna.adapter.QnaListAdapter

/**
 * 특정 아이템 삭제
 * position이 목록 범위 밖이면 전체 refresh
 */
class PageListRemoveObserver(private val fragment: MyPageQnaListFragment) : Observer<Int?> {
    override fun onChanged(position: Int?) {
        try {
            fragment.binding.rvList.apply {
                when (val adapter = (this.adapter as? QnaListAdapter)) {
                    null -> null
                    else -> when {
                        position != null && (fragment.vm.pageList.value?.size
                            ?: 0) > position && position >= 0 -> {
                            // The list shrinks before notifyItemRemoved because RecyclerView
                            // expects its data to already reflect the removal. For example, size 3
                            // and position 1 leaves 2 items.
                            fragment.vm.pageList.value?.removeAt(position)
                            adapter.notifyItemRemoved(position)
                        }
                        else -> adapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
