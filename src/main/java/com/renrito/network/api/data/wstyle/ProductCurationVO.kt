/*
 * Each Data is one curation. Its products come as ProdListItem references, whose details are
 * joined in after a separate product-info call. type is plain text, and nothing here checks that
 * it is A or B.
 */
package com.renrito.network.api.data.wstyle

import com.renrito.data.LinkData

/**
 * Product curations: each has a display number, a layout type (A: pages of four, B: pages of
 * six), two lines of text, the link of its "more" tile and the products it shows.
 */
class ProductCurationVO {
    var data: List<Data>? = null

    class Data {
        var dispNo: String? = null
        var type: String? = null
        var text1: String? = null
        var text2: String? = null
        var link: LinkData? = null
        var prodList: List<ProdListItem>? = null
    }
}
