/*
 * Builds one WishListPageFragment per entry of WishListViewModel.tabs and hands it the tab's type
 * under ARG_KEY_TYPE. The page count follows tabs.size, and a pager position indexes tabs
 * directly, so page 0 is the deal tab.
 */
package com.renrito.wondershop.fragment.wishlist.paging

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renrito.wondershop.fragment.wishlist.WishListPageFragment
import com.renrito.wondershop.fragment.wishlist.vm.WishListViewModel

/** The pages of the wish list, one per tab (deals, brands), in the tabs' order. */
class WishListPagerAdapter(fragment: Fragment, private val viewModel: WishListViewModel) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = viewModel.tabs.size

    override fun createFragment(position: Int): Fragment =
        WishListPageFragment.newInstance(bundleOf(WishListPageFragment.ARG_KEY_TYPE to viewModel.tabs[position].type))
}
