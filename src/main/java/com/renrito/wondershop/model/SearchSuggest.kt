package com.renrito.wondershop.model

import com.renrito.network.api.data.wstyle.SearchBrandCompleteVO
import com.renrito.network.api.data.wstyle.SearchProdCompleteVO
import com.renrito.wondershop.database.search.SearchHistory

/**
 * A suggestion for the typed text: a stored keyword, a brand or a product, with its place in its
 * own group.
 */
class SearchSuggest(
    val localData: SearchHistory? = null,
    val brandVo: SearchBrandCompleteVO.Brand? = null,
    val prodVo: SearchProdCompleteVO.Product? = null,
    val index: Int = 0
) {
    @get:JvmName("isWished")
    var wished: Boolean = false
    var showTopBarOnBrandSection: Boolean = false
    var showBottomBarOnBrandSection: Boolean = false
}
