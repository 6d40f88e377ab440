/*
 * Starts another application named by a deep link's value through AppUtils.startApp. Only the Link
 * overload acts; the LinkData overload does nothing.
 */
package com.renrito.wmpwebmanager.deeplink.app.handler

import android.content.Context
import com.renrito.data.LinkData
import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroup
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroupType
import com.renrito.wmpwebmanager.util.AppUtils

/**
 * [ CG_LAUNCH_APP ] & [ CG_RUN_APP ] 다른 어플리케이션 구동
 */
@DeepLinkGroup(DeepLinkGroupType.RunApp, DeepLinkGroupType.LaunchApp)
class AppLaunchHandler : DeepLinkHandler() {
    override fun start(context: Context, link: Link) {
        link.value.let {
            // A null value ends the call before AppUtils is reached.
            if (it == null) return
            AppUtils.startApp(context, it)
        }
    }
    override fun start(context: Context, npLink: LinkData) {

    }
}
