/*
 * Pairs the server's curation data with pages the caller has already split. text1 and text2 read
 * through to curationVo, and posOnHomeList stays 0 until set.
 */
package com.renrito.wondershop.model

import com.renrito.network.api.data.wstyle.ProductCurationVO
import com.renrito.network.api.data.wstyle.ProductVO

/**
 * A product curation row: its server data, its texts, its products in pages and its position in
 * the home list (for the logs).
 */
class ProdCuration(val curationVo: ProductCurationVO.Data, val pages: List<List<ProductVO>>) {
    var posOnHomeList: Int = 0

    val text1: String? get() = curationVo.text1
    val text2: String? get() = curationVo.text2
}
