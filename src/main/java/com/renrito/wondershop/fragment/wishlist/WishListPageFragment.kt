/*
 * One tab page of the wish list. It reads its tab type from the arguments and builds a two-column
 * grid whose adapter uses both its own view model and the activity-scoped WishListViewModel. It
 * then binds each LiveData of its view model to a dedicated observer class and finally requests a
 * refresh. After the first load, onResume sends an analytics event once per tab click, and both
 * onResume and onDestroyView clear a cache in the view model.
 */
package com.renrito.wondershop.fragment.wishlist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import analytics.hit.GaEvent
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.fragment.wishlist.paging.WishListPageAdapter
import com.renrito.wondershop.fragment.wishlist.vm.WishListPageFragmentVM
import com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel
import com.renrito.wondershop.model.WishListTab
import com.renrito.wondershop.wstyle.WStyleGaHolder
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.WishListPageFragmentBinding

class WishListPageFragment : DataBindingFragment<WishListPageFragmentBinding, WishListPageFragmentVM, WHomeActivityVM>(
    LayoutIds.wish_list_page_fragment, WishListPageFragmentVM::class.java, WHomeActivityVM::class.java
) {
    companion object {
        val TAG = WishListPageFragment::class.java.simpleName
        const val ARG_KEY_TYPE = "type"

        /**
         * A null bundle leaves arguments null, and requireArguments in onViewCreated then throws.
         */
        fun newInstance(bundle: Bundle?): WishListPageFragment {
            return WishListPageFragment().apply { arguments = bundle }
        }
    }

    /**
     * Set in onViewCreated, so reading it earlier throws. Because it comes from the activity's
     * store, every page in the same activity shares one instance.
     */
    lateinit var fragmentVM: WishListViewModel

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.clearClCache()
    }

    override fun onResume() {
        super.onResume()

        // The event is sent only once the initial load has reported true; false or null skips it.
        when (viewModel.isDataSourceLoadInitial.value) {
            true -> {
                if (fragmentVM.isClickTab) {
                    // The flag is cleared before sending, so each tab click sends the event once
                    // rather than on every resume.
                    fragmentVM.isClickTab = false

                    WStyleGaHolder.wStyleGa?.sendGa("WST-V-201112-009", GaEvent().apply {
                        addName("W스타일/위시리스트")
                        addDimension(53, viewModel.type.caption)
                        addDimension(67, viewModel.totalCount.toString())
                    })
                }
            }
            else -> Unit
        }

        // This runs on every resume, whether or not the event was sent.
        viewModel.clearClCache(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentVM =
            ViewModelProvider(requireActivity()).get(WishListViewModel::class.java)

        binding.apply {
            lifecycleOwner = this@WishListPageFragment
            activityVM = this@WishListPageFragment.activityVm
            vm = viewModel
        }
        // The view model receives this fragment's lifecycle events from here on.
        lifecycle.addObserver(viewModel)

        // A missing or wrongly typed argument falls back to the Deal tab. The type must be set
        // before refreshList at the end of this method.
        viewModel.type = (requireArguments().get(ARG_KEY_TYPE) as? WishListTab.Type) ?: WishListTab.Type.Deal

        binding.rvList.apply {
            // A zero change duration lets notifyItemChanged redraw a row without the change
            // animation.
            itemAnimator?.changeDuration = 0
            // An adapter is created only when none is attached yet.
            if (adapter == null) {
                adapter = WishListPageAdapter(fragmentVM, viewModel)
            }

            (layoutManager as? GridLayoutManager)?.let {
                it.spanCount = 2
                it.spanSizeLookup = WishListSpanSizeLookup(this@WishListPageFragment)
            }
        }

        viewModel.apply {
            // Each source drops this fragment's earlier observers before adding a new one. This
            // way a repeated onViewCreated never leaves two observers reacting to one value.
            pagedList.removeObservers(this@WishListPageFragment)
            pagedList.observe(this@WishListPageFragment, PagedListObserver(this@WishListPageFragment))

            networkState.removeObservers(this@WishListPageFragment)
            networkState.observe(this@WishListPageFragment, NetworkStateObserver(this@WishListPageFragment))

            notifyList.removeObservers(this@WishListPageFragment)
            notifyList.observe(this@WishListPageFragment, ItemChangeObserver(this@WishListPageFragment))

            doEventLink.removeObservers(this@WishListPageFragment)
            doEventLink.observe(this@WishListPageFragment, WStyleLinkObserver(this@WishListPageFragment))

            goToTop.removeObservers(this@WishListPageFragment)
            goToTop.observe(this@WishListPageFragment, ScrollToTopObserver(this@WishListPageFragment))

            isDataSourceLoadInitial.removeObservers(this@WishListPageFragment)
            isDataSourceLoadInitial.observe(this@WishListPageFragment, GaTabObserver(this@WishListPageFragment))

            showToast.removeObservers(this@WishListPageFragment)
            showToast.observe(this@WishListPageFragment, MessageObserver(this@WishListPageFragment))

            goToBrandTab.removeObservers(this@WishListPageFragment)
            goToBrandTab.observe(this@WishListPageFragment, BrandTabObserver(this@WishListPageFragment))
        }

        // The refresh is requested last, so the first results find the type set and every observer
        // attached.
        viewModel.refreshList()
    }
}
