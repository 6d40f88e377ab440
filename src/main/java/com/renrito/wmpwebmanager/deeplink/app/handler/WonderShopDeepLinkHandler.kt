/*
 * Sends a WonderShop-group deep link to the WonderShop screen by passing the link's value as the
 * url and its name to the WStyleDeepLink held in AppSettings' wStyleActionInfo. Only the Link
 * overload acts; the LinkData overload has an empty body.
 */
package com.renrito.wmpwebmanager.deeplink.app.handler

import android.content.Context
import com.renrito.data.LinkData
import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.appenv.AppSettings
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroup
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroupType
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkTarget
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkTargetType

@DeepLinkGroup(DeepLinkGroupType.WonderShop)
@DeepLinkTarget(DeepLinkTargetType.WONDER_WEBVIEW)
class WonderShopDeepLinkHandler : DeepLinkHandler() {

    override fun start(context: Context, npLink: LinkData) {
    }

    // 원더샵 화면 진입을 위임받는 구현
    abstract class WStyleDeepLink {
        abstract fun startWonderShop(context: Context, url: String, name: String)
    }

    override fun start(context: Context, link: Link) {
        (AppSettings.getInstance().wStyleActionInfo)?.let {
            // If wStyleActionInfo or its wStyleDeepLink is null, the link is dropped without any
            // call.
            it.wStyleDeepLink?.startWonderShop(context, link.value, link.name)
        }
    }
}
