/*
 * Fixes the JSON entry point to parse into Link through LinkHandler's parseAndStart. Subclasses
 * only implement the Link and LinkData starts.
 */
package com.renrito.wmpwebmanager.deeplink.app.handler

import android.content.Context
import com.renrito.data.LinkData
import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.deeplink.app.LinkHandler
import com.renrito.wmpwebmanager.deeplink.app.applink.AppLink

/**
 * A registry handler: it opens legacy links (Link, or its JSON) and np links (LinkData) of the
 * types its annotations name.
 */
abstract class DeepLinkHandler : LinkHandler<Link>(), AppLink {

    abstract fun start(context: Context, npLink: LinkData)

    override fun start(context: Context, json: String) {
        parseAndStart(context, json, Link::class.java)
    }
}
