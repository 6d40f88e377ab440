/*
 * A thin guard around ParseNPLink.convertToLink that keeps links without a type away from the
 * parser.
 */
package com.renrito.wmpwebmanager.deeplink.user

import com.renrito.data.LinkData
import com.renrito.network.api.data.category.Link
import com.renrito.network.parse.ParseNPLink

/**
 * Turns an np link into the legacy link that opens the same screen.
 */
object EventLinkResolver {
    /**
     * Null for a null link, a link without a type or a type the parser does not know.
     */
    fun getLink(npLink: LinkData?): Link? {
        // Covers both a null link and a null or empty type, so convertToLink never receives a null
        // link.
        if (npLink?.type.isNullOrEmpty()) {
            return null
        }
        return ParseNPLink.convertToLink(npLink)
    }
}
