/*
 * Opens a link's value as a URI in an external activity, such as a web browser, through an
 * ACTION_VIEW intent, after checking it with URLUtil.isValidUrl. The LinkData overload does
 * nothing.
 */
package com.renrito.wmpwebmanager.deeplink.app.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.renrito.data.LinkData
import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroup
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroupType

/**
 * [ EX_CALL_WEB ] 외부 웹 브라우저 연결 Handler
 */
@DeepLinkGroup(DeepLinkGroupType.ExCallWeb)
class WebLinkHandler : DeepLinkHandler() {
    override fun start(context: Context, link: Link) {
        link.value.let {
            if (it == null) return

            // Values that fail the URL check, such as plain text, are dropped without starting
            // anything.
            if (URLUtil.isValidUrl(it)) {
                // startActivity throws when no activity can handle the URI; the catch keeps that
                // from reaching the caller.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }
    override fun start(context: Context, npLink: LinkData) {

    }
}
