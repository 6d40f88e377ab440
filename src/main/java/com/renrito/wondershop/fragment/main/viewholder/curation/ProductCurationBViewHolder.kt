/*
 * Binds a type B product curation through the curation holder it extends, and passes the home
 * fragment on to its pages.
 */
package com.renrito.wondershop.fragment.main.viewholder.curation

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.WHomeFragment
import com.renrito.wondershop.fragment.main.action.noop2.ProdCurationVM
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.HomeListItem
import com.renrito.wondershop.model.ListViewTypes
import renrito.com.wondershoplib.databinding.ViewholderMainProdcurationBBinding

/** A product curation of type B: like type A, with pages of six products (PROD_CURATION_C). */
class ProductCurationBViewHolder(
    private val binding: ViewholderMainProdcurationBBinding,
    activityVM: WHomeActivityVM?,
    fragmentVm: WHomeFragmentVm?
) : ProdCurationVM(binding, binding.rvBanner, binding.tabIndicator, ListViewTypes.PROD_CURATION_C, activityVM, fragmentVm) {

    override fun bindData(item: HomeListItem, fragment: WHomeFragment?) {
        // Set before the page list is bound, so pages bound from that list receive this fragment.
        adapter.parameter = fragment
        binding.actVm = activityVM
        binding.vm = this
        binding.dto = item.prodCuration
        // The more entry shows only when the curation has a link. A null curation hides it and
        // binds no pages.
        binding.showMore = item.prodCuration?.curationVo?.link != null
        binding.list = item.prodCuration?.pages
        binding.executePendingBindings()
    }
}
