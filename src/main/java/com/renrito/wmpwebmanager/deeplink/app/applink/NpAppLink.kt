/*
 * Links the two link paths: an np link it cannot open directly is converted by EventLinkResolver
 * and sent through AppLinkRegistry.legacy.
 */
package com.renrito.wmpwebmanager.deeplink.app.applink

import android.content.Context
import com.renrito.data.LinkData
import com.renrito.wmpwebmanager.appenv.WebManagerEnvironment
import com.renrito.wmpwebmanager.deeplink.app.AppLinkRegistry
import com.renrito.wmpwebmanager.deeplink.user.DeepLinkType
import com.renrito.wmpwebmanager.deeplink.user.EventLinkResolver

/**
 * Fallback for np links no handler opens: a MYPAGE link goes to the my page with the link, any
 * other is turned into its legacy link and opened that way.
 */
class NpAppLink : AppLink {

    fun start(context: Context, npLink: LinkData) {
        if (npLink.type == DeepLinkType.MYPAGE.name) {
            // Every step is a safe call, so before the app sets its WStyleActionInfo a MYPAGE link
            // opens nothing.
            WebManagerEnvironment.getInstance().wStyleActionInfo?.wStyleDeepLink?.menuMyPageAppLink?.onMyPage(context, npLink)
            return
        }
        // A link with no type, or with a type that does not convert, yields null and is dropped.
        EventLinkResolver.getLink(npLink)?.let {
            AppLinkRegistry.legacy.start(context, it)
        }
    }
}
