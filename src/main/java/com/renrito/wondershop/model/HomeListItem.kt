/*
 * A single row type for the home feed. viewType tells a reader which of the nullable payload
 * fields to use, and nothing here checks that the matching field is set. BlankInfo carries only a
 * height.
 */
package com.renrito.wondershop.model

/**
 * One row of the home feed: its view type and the data of that type (the other fields stay null).
 */
class HomeListItem(val viewType: ListViewTypes) {
    var todayBrandDay: TodayBrandDay? = null
    var themeTitle: String? = null
    var themePageList: List<ThemePageData>? = null
    var themePageNoBrand: ThemePageNoBrand? = null
    var recommendBrand: RecommendBrand? = null
    var fashBeautyTab: FashBeautyTab? = null
    var ranking: Ranking? = null
    var webViewInfo: WebViewInfo? = null
    var prodCuration: ProdCuration? = null
    var divider: DividerInfo? = null
    var blankInfo: BlankInfo? = null

    /** Height in pixels of a blank row. */
    class BlankInfo(val height: Int)
}
