package com.renrito.wondershop.model

import com.renrito.wondershop.api.RecentlyViewDealPage

/** A recently viewed deal or brand as its history row shows it. */
class ShoppingHistory(val brandName: String?, val prodName: String?, val imgUrl: String?) {
    var showUpBar: Boolean = false
    var officialMall: Boolean = false
    @get:JvmName("isSelected")
    var selected: Boolean = false
    var recentlyViewedReqDataVo: RecentlyViewDealPage? = null
}
