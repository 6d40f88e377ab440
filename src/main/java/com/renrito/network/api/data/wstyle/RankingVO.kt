/*
 * The rank is the list position, so products[0] is rank 1. categoryId here is a Long, while
 * BestProductVO keeps its ids as text.
 */
package com.renrito.network.api.data.wstyle

/**
 * The product ranking: the ranking categories, and the ranked products of the category asked
 * for, rank 1 first.
 */
class RankingVO {
    var title: String? = null
    var updateDateTime: String? = null
    var categories: List<Category>? = null
    var products: List<ProductVO>? = null

    class Category {
        var categoryId: Long = 0
        var name: String? = null
    }
}
