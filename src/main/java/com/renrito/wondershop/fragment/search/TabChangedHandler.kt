/*
 * Sets the search fragment's syncGenderSelectedInfo flag from bottom-tab change events: switching
 * to Search clears it, and switching to any other tab sets it.
 */
package com.renrito.wondershop.fragment.search

import com.renrito.wondershop.event.EventKey
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView

class TabChangedHandler(private val searchFragment: SearchRecBrandFragment) : (Map<EventKey, Any?>) -> Unit {
    override fun invoke(it: Map<EventKey, Any?>) {
        // Events with no BottomTab under TAB_CHANGED return early and leave the flag unchanged.
        val tab = it[EventKey.TAB_CHANGED] as? HomeBottomNavigationView.BottomTab ?: return
        if (tab == HomeBottomNavigationView.BottomTab.Search) {
            searchFragment.syncGenderSelectedInfo = false
        } else {
            searchFragment.syncGenderSelectedInfo = true
        }
    }
}
