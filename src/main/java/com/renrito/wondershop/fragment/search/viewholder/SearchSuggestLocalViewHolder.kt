/*
 * Binds a stored keyword that matches the typed text. It passes its position and the input view
 * model, so the layout can route a tap to the view model's suggestion handlers.
 */
package com.renrito.wondershop.fragment.search.viewholder

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM
import com.renrito.wondershop.model.SearchSuggest
import renrito.com.wondershoplib.databinding.SearchInputSuggestLocalBinding

/** A stored keyword that matches the typed text; a tap searches it. */
class SearchSuggestLocalViewHolder(
    private val binding: SearchInputSuggestLocalBinding,
    private val fragmentVm: SearchInputKeywordFragmentVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: SearchSuggest, position: Int) {
        binding.dto = item
        binding.position = position
        binding.vm = fragmentVm
        binding.executePendingBindings()
    }
}
