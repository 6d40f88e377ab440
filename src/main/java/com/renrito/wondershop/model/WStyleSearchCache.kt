/*
 * Both lists are created empty with the cache and, as vals, are never replaced, so changes must be
 * made in place.
 */
package com.renrito.wondershop.model

import com.renrito.wondershop.api.RecentlyViewDealPage

/**
 * What the search and brand pages keep across their views, held by the home activity's view
 * model: the all-brand list sorted as shown (without its index headers) and the recently viewed
 * items last read.
 */
class WStyleSearchCache {
    val sortedBrandList = ArrayList<SearchAllBrandItem>()
    val recentlyList = ArrayList<RecentlyViewDealPage>()
}
