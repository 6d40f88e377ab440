/*
 * Holds app-wide values: a mutable slot for init info plus fixed limits and category keys.
 */
package com.renrito.wondershop.constants

import com.renrito.data.AppInitInfo

object AppConstants {
    /**
     * Null until some code assigns it, so readers must handle null.
     */
    var gAppInitInfo: AppInitInfo? = null

    /**
     * 구좌 데이터
     * 최대 3 구좌까지 가능
     */
    val PROD_CURATION_MAX_PAGE = 3
    val PROD_CURATION_A_MINIMUM = 4
    val PROD_CURATION_B_MINIMUM = 6
    val BEST_MAX_COUNT = 20
    val BRANDPICK_MINIMUM = 3
    val MAX_BRANDPICK_COUNT = 21
    val MAX_BRAND_WISH_COUNT = 100
    val BEAUTY = "BEAUTY"
    val FASHION = "FASHION"

    var testMoblileUrl = "https://m.naver.com/"
}
