package com.renrito.wondershop.model

import com.renrito.network.api.data.wstyle.BrandVO

/**
 * A row of the all-brand list: a brand, or (with no brand) the header of an index section whose
 * name is the index.
 */
class SearchAllBrandItem(
    val name: String,
    val brandVo: BrandVO.BrandIndex.Brand? = null
) {
    @get:JvmName("isWished")
    var wished: Boolean = false
}
