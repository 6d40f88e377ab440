/*
 * When the event map's TAB_CHANGED value is the MyPage tab, resets the motion layout to its start
 * state and scrolls the menu list to the top; any other or missing value is ignored.
 */
package com.renrito.wondershop.mypage.fragment

import com.renrito.wondershop.event.EventKey
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView

class TabChangedHandler(
    val fragment: MyPageFragment
) : (Map<EventKey, Any?>) -> Unit {
    override fun invoke(map: Map<EventKey, Any?>) {
        (map[EventKey.TAB_CHANGED] as? HomeBottomNavigationView.BottomTab)?.run {
            if(this == HomeBottomNavigationView.BottomTab.MyPage)
            {
                fragment.binding.motionLayout.transitionToStart()
                fragment.binding.rvMypageMenu.scrollToPosition(0)
            }
        }
    }
}
