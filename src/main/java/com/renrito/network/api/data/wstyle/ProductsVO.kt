/*
 * products stays null, not empty, when the reply has no list.
 */
package com.renrito.network.api.data.wstyle

/** The product-info answer: the products asked for by id, in the server's order. */
class ProductsVO {
    var products: List<ProductVO>? = null
}
