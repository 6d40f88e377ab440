/*
 * Puts the non-member alert in front of the default user-link handling; the inherited two-argument
 * doLink calls this override, so both overloads pass through the alert.
 */
package com.renrito.wmpwebmanager.deeplink.user

import android.content.Context
import android.os.Bundle
import com.renrito.data.LinkData
import com.renrito.data.np.LinkResultCallback
import com.renrito.data.np.NpUserAction
import com.renrito.wmpwebmanager.environment.login.NonMemberManager

object NonMemberLinkHandler : DefaultLinkHandler() {
    // The link is only handled after the non-member alert lets it go on
    override fun doLink(context: Context?, npLink: LinkData?, bundle: Bundle?, onResult: LinkResultCallback?) {
        // An unknown value returns at once; a null value leaves action null, which still shows the
        // alert, after which the default handler does nothing.
        val action = npLink?.value?.let { NpUserAction.values().firstOrNull { a -> a.name == it } ?: return }
        if (action != NpUserAction.SUBSCRIBE && context != null) {
            NonMemberManager.showNonMemberAlert(context, {
                super@NonMemberLinkHandler.doLink(context, npLink, bundle, onResult)
            })
        }
    }
}
