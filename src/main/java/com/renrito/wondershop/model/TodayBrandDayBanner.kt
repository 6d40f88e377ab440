/*
 * Read-through wrapper over TodayBrandVO.Brand for data binding: each getter reads the wrapped
 * banner on every access; price is a non-null Int and the rest are nullable.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import com.renrito.data.LinkData
import com.renrito.network.api.data.wstyle.TodayBrandVO

/** One main banner of today's brand day, with the link it opens. */
class TodayBrandDayBanner(val bannerVo: TodayBrandVO.Brand) : BaseObservable() {
    val title: String? get() = bannerVo.title
    val subTitle: String? get() = bannerVo.subTitle
    val date: String? get() = bannerVo.date
    val brandName: String? get() = bannerVo.brandName
    val imgUrl: String? get() = bannerVo.imgUrl
    val prodName: String? get() = bannerVo.prodName
    val price: Int get() = bannerVo.price
    val discount: String? get() = bannerVo.discount
    val linkVo: LinkData? get() = bannerVo.link
    /**
     * The only state owned here: one new ItemAnalytics per banner.
     */
    val analytics = ItemAnalytics()
}
