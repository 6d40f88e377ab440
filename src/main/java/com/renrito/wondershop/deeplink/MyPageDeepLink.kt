/*
 * Handles my-page deep links: the incoming LinkData is converted through DeepLinkType.MYPAGE into
 * a link, wrapped as a scheme URI with JSON, and sent with a request to open the MyPage tab.
 */
package com.renrito.wondershop.deeplink

import android.content.Context

import com.renrito.data.LinkData
import com.renrito.wmpwebmanager.deeplink.app.handler.MenuLinkHandler
import com.renrito.wmpwebmanager.deeplink.user.DeepLinkType
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView

class MyPageDeepLink: MenuLinkHandler.MyPageHandler(), DeepLinkNavigator {

    override fun onMyPage(context: Context, npLink: LinkData?) {
        val linkJson = getJsonLink(context,DeepLinkType.MYPAGE.getLink(npLink))
        changTab(context, HomeBottomNavigationView.BottomTab.MyPage, linkJson)
    }

}
