/*
 * Read-through wrapper over TodayBrandVO.SubBanner: getters read the wrapped object on every
 * access, and each sub banner owns a new ItemAnalytics.
 */
package com.renrito.wondershop.model

import com.renrito.data.LinkData
import com.renrito.network.api.data.wstyle.TodayBrandVO

/** One sub banner under today's brand day banners. */
class TodayBrandDaySubBanner(val bannerVo: TodayBrandVO.SubBanner) {
    val mainTitle: String? get() = bannerVo.mainTitle
    val imgUrl: String? get() = bannerVo.imgUrl
    val startDate: String? get() = bannerVo.startDate
    val linkVo: LinkData? get() = bannerVo.link
    val analytics = ItemAnalytics()
}
