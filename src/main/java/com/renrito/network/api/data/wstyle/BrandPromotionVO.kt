/*
 * Each Banners entry pairs a brand's id and name with prodList. Its ProdListItem entries hold only
 * a type and a value until the product details are joined in.
 */
package com.renrito.network.api.data.wstyle

import com.renrito.data.LinkData

/** Brand promotions (themes): each banner names a brand and the products it promotes. */
class BrandPromotionVO {
    var title: String? = null
    var data: List<Banners>? = null

    class Banners {
        var mainTitle: String? = null
        var subTitle: String? = null
        var imgUrl: String? = null
        var brandId: String? = null
        var brandName: String? = null
        var link: LinkData? = null
        var prodList: List<ProdListItem>? = null
    }
}
