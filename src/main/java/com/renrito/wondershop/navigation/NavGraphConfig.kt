/*
 * Supplies the Navigator with five top-level destination ids and their navigation graph resources.
 */
package com.renrito.wondershop.navigation

import com.renrito.wondershop.R
import com.renrito.wondershop.uicomponent.navigation.Navigator

class NavGraphConfig : Navigator {
    /**
     * Entries follow the same order as graphList: home, search, brand, wishlist, mypage.
     */
    override fun graphIdList() = listOf(
        R.id.nav_home,
        R.id.nav_search,
        R.id.nav_brand,
        R.id.nav_wishlist,
        R.id.nav_mypage
    )

    override fun graphList() = listOf(
        R.navigation.nav_graph_home,
        R.navigation.nav_graph_search,
        R.navigation.nav_graph_brand,
        R.navigation.nav_graph_wishlist,
        R.navigation.nav_graph_mypage
    )
}
