/*
 * Binds the delete-all row to a small view model that forwards its tap to the page. Whether the
 * row shows is decided from the owning adapter's contents at bind time.
 */
package com.renrito.wondershop.fragment.search.viewholder

import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.search.recbrand.SearchRecBrandVM
import com.renrito.wondershop.fragment.search.suggest.SearchRecBrandDatumAdapter
import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM
import com.renrito.wondershop.model.SearchRecBrandDatum
import renrito.com.wondershoplib.databinding.SearchRecBrandDeleteAllBinding

/** The row after the recently viewed items: clears them all (shown while there are any). */
class SearchRecBrandDeleteAllViewHolder(
    private val binding: SearchRecBrandDeleteAllBinding,
    fragmentVm: SearchRecBrandFragmentVM?
) : BaseBannerViewHolder(binding.root) {

    /**
     * Created once per holder and reused across binds, since it only carries the page view model.
     */
    private val vm = SearchRecBrandVM(fragmentVm)

    fun bindData(item: SearchRecBrandDatum) {
        binding.dto = item
        binding.vm = vm
        // The check covers the whole adapter, not this row. If the holder sits in any other
        // adapter, the flag is false.
        binding.showDeleteAll = (bindingAdapter as? SearchRecBrandDatumAdapter)?.hasHistory() ?: false
        binding.executePendingBindings()
    }
}
