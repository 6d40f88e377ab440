/*
 * price, discountPrice and discountRate are Ints that read 0 when absent, and discountRateDisp is
 * the rate as display text.
 */
package com.renrito.network.api.data.wstyle

import com.renrito.data.LinkData

/**
 * One product as the shop's product-info call returns it: its id, names, image, prices and the
 * link that opens it. gaData is filled by the app (the row it is shown in), never by the server.
 */
class ProductVO {
    var productId: Long = 0
    var productName: String? = null
    var brandName: String? = null
    var imageURL: String? = null
    var price: Int = 0
    var discountPrice: Int = 0
    var discountRate: Int = 0
    var discountRateDisp: String? = null
    var officialMall: Boolean = false
    var link: LinkData? = null

    /**
     * Typed Any, so the row data can be any object; as a transient field, Gson also leaves it out
     * when it writes the product.
     */
    @Transient
    var gaData: Any? = null
}
