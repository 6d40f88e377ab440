/*
 * Opens the deal detail screen for view-deal links and for deal or product targets. Each start
 * overload passes its context and link unchanged to the matching DealNavigator.showDeal overload,
 * so which screen opens is decided there.
 */
package com.renrito.wmpwebmanager.deeplink.app.handler

import android.content.Context
import com.renrito.data.LinkData
import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroup
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroupType
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkTarget
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkTargetType
import com.renrito.wmpwebmanager.navigation.DealNavigator

/**
 * 딜 상세 링크 연결 Handler
 */
@DeepLinkGroup(DeepLinkGroupType.ViewDeal)
@DeepLinkTarget(DeepLinkTargetType.DEAL, DeepLinkTargetType.PROD)
class DealLinkHandler : DeepLinkHandler() {

    override fun start(context: Context, link: Link) {
        DealNavigator.showDeal(context, link)
    }
    /**
     * The LinkData form takes the same route as the Link form, so both link models reach the same
     * navigator.
     */
    override fun start(context: Context, npLink: LinkData) {
        DealNavigator.showDeal(context, npLink)
    }
}
