/*
 * Hands each new page list to the grid adapter after the view model records the response, then
 * updates the empty-list flag. Exceptions are only logged.
 */
package com.renrito.wondershop.fragment.wishlist

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.log.Logger
import com.renrito.wondershop.fragment.wishlist.paging.WishListPageAdapter
import com.renrito.wondershop.model.WishList

class PagedListObserver<T>(private val fragment: WishListPageFragment) :
    Observer<T> {
    override fun onChanged(t: T?) {
        runCatching {
            (t as PagedList<WishList.Data.WishListNPDeal>?).let {
                fragment.viewModel.setResponseListData()

                fragment.binding.rvList.adapter.let { rvAdapter ->
                    (rvAdapter as? WishListPageAdapter)?.submitList(it)
                }

                // The size is read from the view model's pagedList, not from the delivered value.
                // A missing list counts as size 0, which sets the flag to true.
                fragment.viewModel.isEmptyList.value = (fragment.viewModel.pagedList.value?.size ?: 0) == 0
            }
        }.onFailure {
            Logger.printStackTrace(it)
        }
    }
}
