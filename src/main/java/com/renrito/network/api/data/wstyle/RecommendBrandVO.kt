/*
 * Each Brand carries its own Product display fields, so unlike the ProdListItem references
 * elsewhere, no later product-info call is needed to show them.
 */
package com.renrito.network.api.data.wstyle

import com.renrito.data.LinkData

/** Recommended brands, each with a few of its products. */
class RecommendBrandVO {
    var title: String? = null
    var data: List<Brand>? = null

    class Brand {
        var brandId: String? = null
        var name: String? = null
        var link: LinkData? = null
        var prodList: List<Product>? = null
    }

    class Product {
        var name: String? = null
        var imgUrl: String? = null
        var price: Int = 0
        var discount: String? = null
        var link: LinkData? = null
    }
}
