/*
 * Collects the app's link handlers in one object, with general handlers and NP handlers kept in
 * two arrays. The combined list joins the two arrays, general handlers first, and is built lazily
 * on first access. Because it is lazy, the list can be declared before the arrays it reads without
 * seeing them uninitialized. The legacy and NP link holders are also created only on first use.
 */
package com.renrito.wmpwebmanager.deeplink.app

import android.app.Activity
import com.renrito.wmpwebmanager.appenv.WebManagerEnvironment
import com.renrito.wmpwebmanager.deeplink.app.handler.AppLaunchHandler
import com.renrito.wmpwebmanager.deeplink.app.applink.AppLink
import com.renrito.wmpwebmanager.deeplink.app.handler.DealLinkHandler
import com.renrito.wmpwebmanager.deeplink.app.handler.MenuLinkHandler
import com.renrito.wmpwebmanager.deeplink.app.applink.NpAppLink
import com.renrito.wmpwebmanager.deeplink.app.handler.UserLinkHandler
import com.renrito.wmpwebmanager.deeplink.app.applink.WebAppLink
import com.renrito.wmpwebmanager.deeplink.app.handler.WebLinkHandler
import com.renrito.wmpwebmanager.deeplink.app.handler.WonderShopDeepLinkHandler
import com.renrito.wmpwebmanager.deeplink.app.handler.MenuDeepLinks

object AppLinkRegistry {
    /**
     * Inline web link whose two overrides both return null: it has no legacy activity and produces
     * no version-tagged URL.
     */
    private val webAppLink: WebAppLink = object : WebAppLink {
        override fun getLegacyActivityClass(): Class<out Activity>? {
            return null
        }

        override fun addOsAppVersion(url: String): String? {
            return null
        }

    }

    private val menuAppLink: MenuLinkHandler = object : MenuLinkHandler() {
        // Read on every access, so it follows the current environment, and it is null when no
        // style action info is set.
        override val detailMenuAppLink: MenuDeepLinks? get() {
            return WebManagerEnvironment.getInstance().wStyleActionInfo?.wStyleDeepLink
        }
    }

    // 일반 링크와 NP 링크 핸들러를 합친 목록
    internal val linkArray: List<AppLink> by lazy { listOf(*linkList, *npLinkList) }

    private val linkList: Array<AppLink> = arrayOf(
        WebLinkHandler(),
        AppLaunchHandler(),
        DealLinkHandler(),
        menuAppLink,
        WonderShopDeepLinkHandler(),
        webAppLink
    )

    private val npLinkList: Array<AppLink> = arrayOf(
        UserLinkHandler(),
        NpAppLink()
    )

    val legacy by lazy { LegacyLinks() }
    val np by lazy { NpLinks() }
}
