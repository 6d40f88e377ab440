/*
 * Binds the recently viewed title and shows it only while the owning adapter holds at least one
 * item with history.
 */
package com.renrito.wondershop.fragment.search.viewholder

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.search.suggest.SearchRecBrandDatumAdapter
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM
import com.renrito.wondershop.model.SearchRecBrandDatum
import renrito.com.wondershoplib.databinding.ViewholderSearchRecbrandHistoryTitleBinding

/** The title of the recently viewed items; it shows while there are any. */
class SearchRecBrandHistoryTitleViewHolder(
    private val binding: ViewholderSearchRecbrandHistoryTitleBinding,
    private val fragmentVm: SearchRecBrandFragmentVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: SearchRecBrandDatum) {
        binding.vm = fragmentVm
        // This is checked on every bind against the whole adapter, so the title follows the latest
        // list. Outside a SearchRecBrandDatumAdapter, the flag is false.
        binding.show = (bindingAdapter as? SearchRecBrandDatumAdapter)?.hasHistory() ?: false
        binding.executePendingBindings()
    }
}
