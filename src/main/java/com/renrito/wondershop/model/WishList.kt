/*
 * Wish-list page reply: Data carries the total and the page's items, read through Gson field
 * annotations.
 */
package com.renrito.wondershop.model

import com.google.gson.annotations.SerializedName
import com.renrito.data.LinkData
import tracking.analytics.model.AnalyticsInfo

/**
 * One page of the wish list: the total number of wishes and the wished deals or brands of the
 * page, each with the seq the next page starts after.
 */
class WishList {
    var data: Data? = null

    class Data {
        var totalCount: Int = 0
        var list: MutableList<WishListNPDeal>? = null

        /**
         * A wished deal or brand; type tells the list which row shows it (the option and footer
         * rows carry no data).
         */
        class WishListNPDeal {
            @Transient
            var type: WishListTab.Type? = null
            /**
             * The next page request passes the last item's seq, because WishListRequest takes the
             * seq to start after.
             */
            var seq: Long = 0L
            var dealId: String? = null
            var dealName: String? = null
            var price: Int = 0
            var dcRateCaption: String? = null
            @SerializedName("img_deal_list2")
            var img_deal_list2: String? = null
            @get:JvmName("isDisp")
            var disp: Boolean = true
            var brandCd: String? = null
            var brandNm: String? = null
            /**
             * Read from the JSON key logo_img_url, which differs from the property name.
             */
            @SerializedName("logo_img_url")
            var logoImgUrl: String? = null
            var link: LinkData? = null
            @get:JvmName("isWished")
            var wished: Boolean = true
            /**
             * Also transient, so the AnalyticsInfo comes from this initializer, not from JSON.
             */
            @Transient
            var analytics: AnalyticsInfo = AnalyticsInfo()
        }
    }
}
