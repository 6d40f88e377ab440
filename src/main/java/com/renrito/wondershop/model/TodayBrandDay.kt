/*
 * isSubListVisible is true only when subList has at least one banner.
 */
package com.renrito.wondershop.model

/** Today's brand day row: its main banners and sub banners. */
class TodayBrandDay(
    val brandList: List<TodayBrandDayBanner>,
    val subList: List<TodayBrandDaySubBanner>
) {
    val isSubListVisible: Boolean
        get() = subList.isNotEmpty()
}
