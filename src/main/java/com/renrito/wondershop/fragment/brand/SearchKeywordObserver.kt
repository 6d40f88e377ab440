/*
 * When true is observed, checks the view model's current search keyword. If it is blank, shows a
 * confirm dialog asking for a keyword, with a no-op button action.
 */
package com.renrito.wondershop.fragment.brand

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.fragment.brand.vm.SearchAllBrandFragmentVM
import com.renrito.wondershop.fragment.search.BaseSearchFragment

/**
 * 상품 검색 시 검색어가 없는 경우를 관찰하는 옵저버
 */
class SearchKeywordObserver<T>(
    private val brandFragment: SearchAllBrandFragment
) : Observer<T> {

    override fun onChanged(it: T) {
        try {

            if (it as Boolean) {

                // A null keyword counts as empty, and trim makes whitespace-only input such as "
                // " count as missing too.
                val searchKeyword = brandFragment.viewModel.searchKeyword.value ?: ""

                if (searchKeyword.trim().isEmpty()) {

                    ConfirmDialog(
                        "검색어를 입력해주세요.",
                        "확인", EmptyAction
                    ).show(
                        brandFragment.parentFragmentManager, BaseSearchFragment.TAG
                    )
                }
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
