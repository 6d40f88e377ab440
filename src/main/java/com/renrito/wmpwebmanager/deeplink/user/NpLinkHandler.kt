/*
 * Hands a link straight to AppLinkRegistry.np when both context and link are present; the
 * two-argument overload forwards with a null bundle and callback.
 */
package com.renrito.wmpwebmanager.deeplink.user

import android.content.Context
import android.os.Bundle
import com.renrito.data.LinkData
import com.renrito.data.np.LinkResultCallback
import com.renrito.wmpwebmanager.deeplink.app.AppLinkRegistry

object NpLinkHandler {
    fun doLink(context: Context?, npLink: LinkData?) {
        doLink(context, npLink, null, null)
    }

    fun doLink(context: Context?, npLink: LinkData?, bundle: Bundle?, onResult: LinkResultCallback?) {
        if (context != null && npLink != null) {
            AppLinkRegistry.np.start(context, npLink)
        }
    }
}
