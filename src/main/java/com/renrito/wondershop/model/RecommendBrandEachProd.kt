package com.renrito.wondershop.model

import com.renrito.data.LinkData

/** A product shown under a recommended brand. */
class RecommendBrandEachProd(val name: String?, val imgUrl: String?, val price: Int, val discount: String?, val link: LinkData?)
