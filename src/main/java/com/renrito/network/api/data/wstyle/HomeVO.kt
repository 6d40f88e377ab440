/*
 * Two levels, data and then topCategories. categoryId is a Long that reads 0 when absent, and
 * feedType is plain text that nothing here checks.
 */
package com.renrito.network.api.data.wstyle

/** The home feed's top categories (one per feed gender), the first call of the home feed. */
class HomeVO {
    var data: Data? = null

    class Data {
        var topCategories: List<TopCategory>? = null
    }

    class TopCategory {
        var categoryId: Long = 0
        var name: String? = null
        /** The feed type this category is for: W, M or K. */
        var feedType: String? = null
    }
}
