/*
 * Matches by name: a handler is chosen when one of its DeepLinkTarget entries has the same enum
 * name as LinkData.type. For example, type "DEAL" matches DeepLinkTargetType.DEAL.
 */
package com.renrito.wmpwebmanager.deeplink.app

import android.content.Context
import com.renrito.data.LinkData
import com.renrito.wmpwebmanager.deeplink.app.applink.NpAppLink
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkHandler
import com.renrito.wmpwebmanager.deeplink.app.handler.DeepLinkTarget

/**
 * Opens an np link with the first registry handler whose DeepLinkTarget names the link's type,
 * else with the np fallback.
 */
class NpLinks {

    fun start(context: Context, npLink: LinkData) {
        // When several handlers name the same type, registry order decides.
        val handler = AppLinkRegistry.linkArray.filterIsInstance<DeepLinkHandler>().firstOrNull { handler ->
            handler.javaClass.getAnnotation(DeepLinkTarget::class.java)?.value?.any { it.name == npLink.type } == true
        }
        if (handler != null) {
            handler.start(context, npLink)
            return
        }
        // Does nothing when the registry holds no NpAppLink.
        AppLinkRegistry.linkArray.filterIsInstance<NpAppLink>().firstOrNull()?.start(context, npLink)
    }
}
