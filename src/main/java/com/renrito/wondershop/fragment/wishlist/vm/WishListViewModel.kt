/*
 * Holds the screen's fixed tab list, deals at index 0 and brands at 1, and derives the titles from
 * each type's caption in that same order.
 */
package com.renrito.wondershop.fragment.wishlist.vm

import androidx.lifecycle.MutableLiveData
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.model.WishListTab

/**
 * The wish list screen: its two tabs (deals, brands) and the selected one.
 */
class WishListViewModel : BaseViewModel() {

    val tabs = listOf(WishListTab(WishListTab.Type.Deal, 0), WishListTab(WishListTab.Type.Brand, 1))

    val tabTitles: List<String> = tabs.map { it.type.caption }

    val selectedTabType = MutableLiveData(WishListTab.Type.Deal)

    val showBottomNavViewEv = MutableLiveData<Boolean>()

    /** Set when the user picked a tab, so the page sends its view log once it is shown. */
    var isClickTab = false

    /**
     * An index outside the tabs is ignored, leaving isClickTab and the selection unchanged. A
     * valid index sets isClickTab before publishing the type, so observers already see the flag.
     */
    fun onChangedTab(index: Int) {
        tabs.getOrNull(index)?.let {
            isClickTab = true
            selectedTabType.value = it.type
        }
    }
}
