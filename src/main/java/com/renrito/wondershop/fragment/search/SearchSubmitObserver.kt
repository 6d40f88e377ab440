/*
 * Turns a submitted search into a result URL. The observed triple carries the typed keywords, a
 * history flag and extra query pieces. Blank input shows a dialog. Otherwise a set
 * newSearchKeyword replaces the typed text, which is URL-encoded into the configured search
 * template, the extra pieces are appended, and the URL is published through the view model. The
 * keyboard is then hidden and suggestions cleared before the optional history save.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM
import com.renrito.wondershop.util.KeyboardUtil
import java.net.URLEncoder

class SearchSubmitObserver<T>(private val searchInputFragment: SearchInputDefaultFragment) :
    Observer<T> {

    override fun onChanged(t: T) {
        try {
            val data = t as Triple<String?, Boolean, List<String>?>
            var keywords = data.first
            val fromHistory = data.second
            val excludeKeywords = data.third
            if (keywords == null) {
                return
            }
            // Whitespace-only input such as "   " trims to empty and is rejected, leaving the
            // result view untouched.
            if (keywords.trim().length <= 0) {
                ConfirmDialog("검색어를 입력해주세요.", "확인", EmptyAction)
                    .show(searchInputFragment.parentFragmentManager,
                        BaseSearchFragment.TAG)
                return
            }
            searchInputFragment.viewModel.showWebViewResult.value = true

            val newSearchKeyword =
                searchInputFragment.viewModel.newSearchKeyword.value
            // A non-empty newSearchKeyword overrides the submitted text, so that value is both
            // encoded and saved.
            keywords = if (!newSearchKeyword.isNullOrEmpty()) {
                newSearchKeyword
            } else {
                keywords
            }

            // URLEncoder encodes spaces as '+', the search URL expects %20
            val param = URLEncoder.encode(keywords, "utf-8").replace("+", "%20")
            // The template's ":value" placeholder receives the encoded keyword. If no template is
            // configured, the URL is null.
            var searchUrl =
                AppConstants.gAppInitInfo?.urls?.link?.search?.replace(":value", param)
            // Each piece is joined with "&", so ["a=1","b=2"] turns base into base&a=1&b=2.
            excludeKeywords?.let {
                for (value in it) {
                    searchUrl = searchUrl + "&" + value
                }
            }
            searchInputFragment.viewModel.searchUrl.value = searchUrl
            KeyboardUtil.hideKeyboard(searchInputFragment.activity)

            searchInputFragment.binding.suggests = emptyList()

            searchInputFragment.binding.executePendingBindings()
            // Only submissions whose second element is true are saved to history.
            if (fromHistory) {
                searchInputFragment.saveHistoryToDB(keywords!!)
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }

}
