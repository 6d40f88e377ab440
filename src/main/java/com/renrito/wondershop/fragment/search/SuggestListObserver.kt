/*
 * Renders a new suggestion list. Old item decorations on the suggestion list are removed. The
 * first and last entries with brand data get top and bottom bar flags, so that brand run reads as
 * one section. The list is then bound and flushed at once.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.model.SearchSuggest

class SuggestListObserver<T>(private val searchInputFragment: SearchInputDefaultFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        try {
            val suggests = t as List<SearchSuggest>?
            if (suggests == null) {
                return
            }

            // initialize
            val rv = searchInputFragment.binding.vgSuggest.rvInputSuggestList
            // Removing from the last index down keeps the remaining indices valid as the count
            // shrinks.
            for (idx in rv.itemDecorationCount - 1 downTo 0) {
                rv.removeItemDecorationAt(idx)
            }

            // 브랜드 영역을 grouping 하기 위해...
            var start = -1
            var end = -1
            // start stops at the first brand item and end tracks the last one. Brands at 2, 3 and
            // 5 give start 2 and end 5, and item 3 gets no flag.
            for ((index, item) in suggests.withIndex()) {
                if (item.brandVo != null) {
                    if (start == -1) {
                        start = index
                    }
                    end = index
                }
            }

            if (start != -1 && end != -1) {
                if (start != end) {
                    suggests.getOrNull(start)?.showTopBarOnBrandSection = true
                    suggests.getOrNull(end)?.showBottomBarOnBrandSection = true
                } else {
                    suggests.getOrNull(start)?.showTopBarOnBrandSection = true
                    suggests.getOrNull(start)?.showBottomBarOnBrandSection = true
                }
            }

            // The flags are only set to true here and are never cleared.
            searchInputFragment.binding.suggests = suggests
            searchInputFragment.binding.executePendingBindings()
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
