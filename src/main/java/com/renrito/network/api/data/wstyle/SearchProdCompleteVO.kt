/*
 * Each match is only a name and the link it opens; productList is null when the reply has none.
 */
package com.renrito.network.api.data.wstyle

import com.renrito.data.LinkData

/** Product names that match the typed text. */
class SearchProdCompleteVO {
    var productList: List<Product>? = null

    class Product {
        var prodName: String? = null
        var link: LinkData? = null
    }
}
