package com.renrito.wmpwebmanager.deeplink.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.deeplink.app.applink.WebAppLink
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroup
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkHandler

/**
 * Opens a legacy link with the first registry handler whose DeepLinkGroup names the link's type;
 * a link no handler takes goes to the web fallback, which opens its address when the app names
 * a web page activity for it.
 */
class LegacyLinks {

    fun start(context: Context, link: Link) {
        val handler = AppLinkRegistry.linkArray.filterIsInstance<DeepLinkHandler>().firstOrNull { handler ->
            handler.javaClass.getAnnotation(DeepLinkGroup::class.java)?.value?.any { it.key == link.type } == true
        }
        if (handler != null) {
            handler.start(context, link)
            return
        }

        val url = link.value
        if (url.isNullOrEmpty()) {
            return
        }
        AppLinkRegistry.linkArray.filterIsInstance<WebAppLink>().firstOrNull()?.let { web ->
            web.getLegacyActivityClass()?.let { activityClass ->
                val intent = Intent(context, activityClass)
                intent.data = Uri.parse(web.addOsAppVersion(url) ?: url)
                context.startActivity(intent)
            }
        }
    }
}
