/*
 * Each instance creates its own ItemAnalytics, so analytics state is never shared between
 * recommended brands.
 */
package com.renrito.wondershop.model

import com.renrito.data.LinkData

/** One recommended brand with its products. */
class RecommendBrandEach(val name: String?, val prodList: List<RecommendBrandEachProd>, val link: LinkData?) {
    val analytics = ItemAnalytics()
}
