/*
 * Defaults are empty strings, 0 and null, so a new page is usable before any field is set.
 */
package com.renrito.wondershop.api

import com.renrito.wondershop.model.RecentlyViewedBrandVO
import com.renrito.wondershop.model.RecentlyViewedDealDataVO

/**
 * One recently viewed deal or brand: what is stored on the device (id, image, name, time) and,
 * once read from the server, its details.
 */
class RecentlyViewDealPage {
    var brand: Boolean = false
    /**
     * A read-only view of brand; to change it, set brand.
     */
    val isBrand: Boolean
        get() = brand
    var dealId: String = ""
    var imageUrl: String = ""
    var name: String = ""
    var timeStamp: Long = 0L
    var dealVo: RecentlyViewedDealDataVO.Deal? = null
    var brandVo: RecentlyViewedBrandVO.Item? = null
}
