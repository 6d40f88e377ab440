/*
 * Binds a matching product name with its position and the input view model. The view model opens
 * the product's link when it has one and otherwise searches the product's name.
 */
package com.renrito.wondershop.fragment.search.viewholder

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM
import com.renrito.wondershop.model.SearchSuggest
import renrito.com.wondershoplib.databinding.ViewholderSearchInputSuggestProdBinding

/** A product name that matches the typed text; a tap opens it (or searches it). */
class SearchSuggestProductViewHolder(
    private val binding: ViewholderSearchInputSuggestProdBinding,
    private val fragmentVm: SearchInputKeywordFragmentVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: SearchSuggest, position: Int) {
        binding.dto = item
        binding.position = position
        binding.vm = fragmentVm
        binding.executePendingBindings()
    }
}
