/*
 * Handles links whose target is the user. The LinkData overload hands the link to
 * DeepLinkType.USER.doLink, which decides where it goes, while the Link overload does nothing.
 */
package com.renrito.wmpwebmanager.deeplink.app.handler

import android.content.Context
import com.renrito.data.LinkData
import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkTarget
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkTargetType
import com.renrito.wmpwebmanager.deeplink.user.DeepLinkType

/**
 * 사용자( USER ) 대상 링크 연결 Handler
 */
@DeepLinkTarget(DeepLinkTargetType.USER)
class UserLinkHandler : DeepLinkHandler() {
    override fun start(context: Context, link: Link) {

    }
    override fun start(context: Context, npLink: LinkData) {
        DeepLinkType.USER.doLink(context, npLink)
    }
}
