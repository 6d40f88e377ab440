/*
 * All properties are nullable and start null. tabs and categories are typed List<Tab?> and
 * List<Category?>, so their entries may themselves be null and a loop over them must skip nulls.
 * Both categoryId fields are text.
 */
package com.renrito.network.api.data.wstyle

/**
 * The best products: the tabs and categories to choose from, and the products of the tab and
 * category asked for, best first.
 */
class BestProductVO {
    var title: String? = null
    var updateDateTime: String? = null
    var tabs: List<Tab?>? = null
    var categories: List<Category?>? = null
    var products: List<ProductVO>? = null

    class Tab {
        var categoryId: String? = null
        var name: String? = null
    }

    class Category {
        var categoryId: String? = null
        var name: String? = null
    }
}
