/*
 * One flat list. Each Brand has its id, name, logo, link and an officialMall flag that reads false
 * when absent.
 */
package com.renrito.network.api.data.wstyle

import com.renrito.data.LinkData

/** Brands whose names match the typed text. */
class SearchBrandCompleteVO {
    var brandList: List<Brand>? = null

    class Brand {
        var brandId: String? = null
        var brandName: String? = null
        var logoImageURL: String? = null
        var officialMall: Boolean = false
        var link: LinkData? = null
    }
}
