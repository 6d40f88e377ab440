/*
 * Unlike BrandPromotionVO, each Banner has only titles, an image and a link, with no brand and no
 * product list.
 */
package com.renrito.network.api.data.wstyle

import com.renrito.data.LinkData

/** Promotions that are not tied to a brand: a list of banners. */
class NoBrandPromotionVO {
    var title: String? = null
    var data: List<Banner>? = null

    class Banner {
        var mainTitle: String? = null
        var subTitle: String? = null
        var imgUrl: String? = null
        var link: LinkData? = null
    }
}
