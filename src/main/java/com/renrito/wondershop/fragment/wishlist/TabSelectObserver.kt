/*
 * Moves the fragment's view pager to the page of the tab whose type matches the observed value.
 * Types with no matching tab, and positions not below the adapter's item count, leave the page
 * unchanged.
 */
package com.renrito.wondershop.fragment.wishlist

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.model.WishListTab

class TabSelectObserver<T>(private val fragment: WishListFragment): Observer<T> {
    override fun onChanged(t: T) {
        fragment.runCatching {
            (t as WishListTab.Type?).let{ type ->
                viewModel.tabs.find { tab ->
                    tab.type == type
                }?.let {  tab ->
                    if((wishListBinding.`vpPage`.adapter?.itemCount?:0) > tab.position)
                        // With no adapter the count counts as 0, so no page is selected.
                        wishListBinding.`vpPage`.currentItem = tab.position
                }
            }
        }.exceptionOrNull()?.run {
            Logger.printStackTrace(this)
        }
    }
}
