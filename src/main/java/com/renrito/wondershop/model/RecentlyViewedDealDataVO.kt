/*
 * Reply model for recently viewed deals; the list and every deal field start as null, so each may
 * be missing when read.
 */
package com.renrito.wondershop.model

import com.renrito.data.LinkData

/** The details of recently viewed deals; ids the server does not know are left out. */
class RecentlyViewedDealDataVO {
    var dealList: List<Deal>? = null

    class Deal {
        var dealId: String? = null
        var brandName: String? = null
        var productName: String? = null
        var imageURL: String? = null
        var link: LinkData? = null
    }
}
