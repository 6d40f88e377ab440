package com.renrito.wondershop.model

/** The body of the product-info call: the ids of the products to describe. */
data class ProductInfoRequest(val productIds: List<String>)
