/*
 * A base view holder for product curation rows. The protected constructor takes any binding with
 * its pager, indicator and page type, and sets up the ProdCurationAdapter and indicator once. The
 * public constructor is the A layout. bindData here fills only the A binding, so a subclass with
 * another layout overrides it.
 */
package com.renrito.wondershop.fragment.main.action.noop2

import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.WHomeFragment
import com.renrito.wondershop.fragment.main.adapter.ProdCurationAdapter
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.HomeListItem
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.ProdCuration
import com.renrito.wondershop.w.LinkProcessorProvider
import renrito.com.wondershoplib.databinding.ViewholderMainProdcurationABinding

/**
 * A product curation row: its texts, its products in pages (of four here, PROD_CURATION_A), and
 * a "more" button when the curation has a link.
 */
open class ProdCurationVM protected constructor(
    binding: ViewDataBinding,
    pager: ViewPager2,
    indicator: TabLayout,
    pageType: ListViewTypes,
    protected val activityVM: WHomeActivityVM?,
    protected val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root) {

    /**
     * Set only by the public constructor, and only after init has run; for subclasses it stays
     * null, so bindData here binds no views for them.
     */
    private var bindingA: ViewholderMainProdcurationABinding? = null

    /**
     * A property initializer placed before the init block, so the adapter already exists when init
     * gives it to the pager.
     */
    protected val adapter = ProdCurationAdapter(pageType, activityVM, fragmentVm)

    constructor(binding: ViewholderMainProdcurationABinding, activityVM: WHomeActivityVM?, fragmentVm: WHomeFragmentVm?) :
        this(binding, binding.rvBanner, binding.tabIndicator, ListViewTypes.PROD_CURATION_A, activityVM, fragmentVm) {
        bindingA = binding
    }

    init {
        pager.adapter = adapter
        TabLayoutMediator(indicator, pager) { _, _ -> }.attach()
    }

    open fun bindData(item: HomeListItem, fragment: WHomeFragment?) {
        // The fragment goes to the adapter first, even when the binding is not the A layout.
        adapter.parameter = fragment
        bindingA?.run {
            actVm = activityVM
            vm = this@ProdCurationVM
            dto = item.prodCuration
            // Also false when prodCuration or its curationVo is missing.
            showMore = item.prodCuration?.curationVo?.link != null
            list = item.prodCuration?.pages
            executePendingBindings()
        }
    }

    fun onClickedMore(curation: ProdCuration?) {
        LinkProcessorProvider.wStyleLinkProc?.procLink(itemView.context, curation?.curationVo?.link)
    }
}
