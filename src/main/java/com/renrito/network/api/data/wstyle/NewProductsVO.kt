/*
 * Tabs carry a text categoryId and a type string, while products is one flat list for the tab
 * asked for, so another tab needs another reply. Each Product keeps price as an Int and discount
 * as display text, and officialMall defaults to false.
 */
package com.renrito.network.api.data.wstyle

import com.renrito.data.LinkData

/**
 * The weekly new products: the tabs (fashion, beauty) with their category ids, and the products
 * of the tab asked for.
 */
class NewProductsVO {
    var mainTitle: String? = null
    var subTitle: String? = null
    var tabs: List<Tab>? = null
    var products: List<Product>? = null

    class Tab {
        var categoryId: String? = null
        var name: String? = null
        /** FASHION or BEAUTY. */
        var type: String? = null
    }

    class Product {
        var productId: Long = 0
        var prodName: String? = null
        var brandName: String? = null
        var imgUrl: String? = null
        var price: Int = 0
        var discount: String? = null
        var officialMall: Boolean = false
        var link: LinkData? = null
    }
}
