/*
 * Resolution runs in a fixed order: an annotated handler from AppLinkRegistry, then the in-app web
 * view for type 17, then the registry's first WebAppLink. A link without a value stops after the
 * handler step. If no WebAppLink is registered, or it names no activity, nothing opens and no
 * error is raised.
 */
package com.renrito.wmpwebmanager.deeplink.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renrito.network.api.data.category.Link
import com.renrito.wmpwebmanager.deeplink.app.applink.WebAppLink
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkGroup
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkHandler
import com.renrito.wmpwebmanager.navigation.WmpNavigator

/**
 * Opens a legacy link with the first registry handler whose DeepLinkGroup names the link's type;
 * an in-app web link (type 17) opens its address in the app's web page; any other link no handler
 * takes goes to the web fallback, which opens its address when the app names a web page activity
 * for it.
 */
class LegacyLinks {

    fun start(context: Context, link: Link) {
        // Reads each handler's DeepLinkGroup at runtime, and because the annotation is @Inherited,
        // a subclass of an annotated handler matches too. When two handlers claim the same key,
        // registry order decides.
        val handler = AppLinkRegistry.linkArray.filterIsInstance<DeepLinkHandler>().firstOrNull { handler ->
            handler.javaClass.getAnnotation(DeepLinkGroup::class.java)?.value?.any { it.key == link.type } == true
        }
        if (handler != null) {
            handler.start(context, link)
            return
        }

        val url = link.value
        // Handlers may take links with an empty value, but both web steps need an address.
        if (url.isNullOrEmpty()) {
            return
        }
        if (link.type == 17) {
            WmpNavigator.showWebView(context, null, link.name, url, false, false, 0)
            return
        }
        AppLinkRegistry.linkArray.filterIsInstance<WebAppLink>().firstOrNull()?.let { web ->
            web.getLegacyActivityClass()?.let { activityClass ->
                val intent = Intent(context, activityClass)
                // If addOsAppVersion returns null, the plain address is used.
                intent.data = Uri.parse(web.addOsAppVersion(url) ?: url)
                context.startActivity(intent)
            }
        }
    }
}
