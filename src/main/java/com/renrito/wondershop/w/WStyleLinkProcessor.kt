/*
 * Forwards every link unchanged to AppLinkRegistry.np.
 */
package com.renrito.wondershop.w

import android.content.Context
import com.renrito.data.LinkData
import com.renrito.wmpwebmanager.deeplink.app.AppLinkRegistry

/**
 * The app's [LinkProcessor]: a server link goes through the np links of the link registry, which
 * pick the handler by the link's type.
 */
class WStyleLinkProcessor : LinkProcessor {
    override fun procLink(context: Context?, link: LinkData?) {
        // A null context or link is dropped without any error.
        if (context != null && link != null) {
            AppLinkRegistry.np.start(context, link)
        }
    }
}
