/*
 * Serves as a callback for a bottom tab and an optional link. It always switches the home activity
 * to that tab first, then applies the link only on the Brand or MyPage tab.
 */
package com.renrito.wondershop.activity

import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.deeplink.app.MyPageLinkHandler
import com.renrito.wondershop.mypage.fragment.MyPageFragment
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView
import com.renrito.wondershop.uicomponent.navigation.NavHostHelper

class TabLinkHandler(private val activity: WStyleHomeActivity) :
        (HomeBottomNavigationView.BottomTab, Link?) -> Unit {
    override fun invoke(tabIndex: HomeBottomNavigationView.BottomTab, link: Link?) {
        activity.changeTab(tabIndex)
        when (tabIndex) {
            HomeBottomNavigationView.BottomTab.Brand -> {
                link?.let {
                    // Only type 7 links act here: "7000" passes the search keyword and "9100"
                    // targets all brands. Any other value, or a null link, does nothing beyond the
                    // tab change.
                    if (it.type == 7) {
                        when (it.value) {
                            "7000" -> activity.getBrandViewModel().setSearchKeywordForLink(it.searchKeyword)
                            "9100" -> activity.getBrandViewModel().setTargetBrandAll(true)
                        }
                    }
                }
            }
            HomeBottomNavigationView.BottomTab.MyPage -> {
                // Finds the MyPage fragment in the nav host by the tab's ordinal; when it isn't
                // found, the link is dropped.
                val fragment: MyPageLinkHandler? = NavHostHelper.findFragmentInNavHost<MyPageFragment>(activity, tabIndex.ordinal, MyPageFragment::class.java)
                fragment?.onReplaceFragment(link)
            }
            else -> Unit
        }
    }
}
