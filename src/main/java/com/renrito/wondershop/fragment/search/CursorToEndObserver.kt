/*
 * Moves the search field's cursor to the end of the view model's current keyword whenever the
 * observed Boolean is true, logging any failure.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM

class CursorToEndObserver<T>(private val searchInputFragment: SearchInputDefaultFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        try {
            val move = t as Boolean
            if (!move) {
                return
            }
            // The caret index is the keyword's length, so "abc" puts it at 3, while a null keyword
            // falls back to 0.
            searchInputFragment.binding.edSearch.setSelection(
                searchInputFragment.viewModel.searchKeyword.value?.length ?: 0
            )
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
