/*
 * Binds a matching brand suggestion with its position and the input view model, which is where the
 * follow toggle goes. onWishClick flips the suggestion's wished flag and posts the suggestion list
 * again.
 */
package com.renrito.wondershop.fragment.search.viewholder

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.search.vm.SearchInputKeywordFragmentVM
import com.renrito.wondershop.model.SearchSuggest
import renrito.com.wondershoplib.databinding.SearchInputSuggestBrandBinding

/** A brand that matches the typed text, with its follow button; a tap opens the brand. */
class SearchSuggestBrandViewHolder(
    private val binding: SearchInputSuggestBrandBinding,
    private val fragmentVm: SearchInputKeywordFragmentVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: SearchSuggest, position: Int) {
        binding.dto = item
        binding.position = position
        binding.vm = fragmentVm
        binding.executePendingBindings()
    }
}
