/*
 * LegacyLinks uses only the first WebAppLink in the registry, and opens nothing when
 * getLegacyActivityClass returns null.
 */
package com.renrito.wmpwebmanager.deeplink.app.applink

import android.app.Activity

/**
 * Fallback for legacy links no handler opens: the web page activity that shows the link's
 * address, and the address with the app's version added.
 */
interface WebAppLink : AppLink {
    fun getLegacyActivityClass(): Class<out Activity>?

    fun addOsAppVersion(url: String): String?
}
