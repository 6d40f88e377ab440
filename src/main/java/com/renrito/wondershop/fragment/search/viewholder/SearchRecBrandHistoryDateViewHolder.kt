/*
 * Binds an older day's date row by giving its layout the row's raw timestamp and the page view
 * model. Formatting the date is left to the layout binding.
 */
package com.renrito.wondershop.fragment.search.viewholder

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM
import com.renrito.wondershop.model.SearchRecBrandDatum
import renrito.com.wondershoplib.databinding.SearchRecBrandHistoryDateBinding

/** The date of an older day's recently viewed items, above them. */
class SearchRecBrandHistoryDateViewHolder(
    private val binding: SearchRecBrandHistoryDateBinding,
    private val fragmentVm: SearchRecBrandFragmentVM?
) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: SearchRecBrandDatum) {
        binding.timeStamp = item.timeStamp
        binding.vm = fragmentVm
        binding.executePendingBindings()
    }
}
