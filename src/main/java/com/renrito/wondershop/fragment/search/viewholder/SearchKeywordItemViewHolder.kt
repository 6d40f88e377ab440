/*
 * Binds a stored keyword row by passing the keyword, its position and the input view model to the
 * data binding. It then executes the pending bindings, so the row updates at once rather than on
 * the next frame and a recycled row never briefly shows the old keyword.
 */
package com.renrito.wondershop.fragment.search.viewholder

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM
import com.renrito.wondershop.model.SearchInputKeyword
import renrito.com.wondershoplib.databinding.SearchKeywordItemBinding

/** A stored keyword of the search input: a tap searches it again, the x deletes it. */
class SearchKeywordItemViewHolder(
    private val binding: SearchKeywordItemBinding,
    private val fragmentVm: SearchInputKeywordFragmentVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: SearchInputKeyword, position: Int) {
        binding.dto = item
        binding.position = position
        binding.vm = fragmentVm
        binding.executePendingBindings()
    }
}
