/*
 * Reply model for recently viewed brands; the list and every item, brand and link field start as
 * null, so readers must handle each gap.
 */
package com.renrito.wondershop.model

import com.renrito.data.LinkData

/** The details of recently viewed brands; ids the server does not know are left out. */
class RecentlyViewedBrandVO {
    var brandList: List<Item>? = null

    class Item {
        var brandId: String? = null
        var brand: Brand? = null
        var link: LinkData? = null
    }

    class Brand {
        var brandNm: String? = null
        var brandImgUrl: String? = null
        var logoImgUrl: String? = null
    }
}
