package com.renrito.wondershop.model

/** The recommended brands row. */
class RecommendBrand(val title: String?, val brandList: List<RecommendBrandEach>)
