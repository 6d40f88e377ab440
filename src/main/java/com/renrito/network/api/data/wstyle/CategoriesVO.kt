/*
 * A category tree whose depth the reply decides, since each SubCategory may hold its own
 * subCategories. Each categoryId is an Int that reads 0 when absent, and only sub-categories carry
 * a link.
 */
package com.renrito.network.api.data.wstyle

import com.renrito.data.LinkData

/**
 * The search categories: a tab per top category (e.g. a gender), each with its categories and
 * their sub-categories.
 */
class CategoriesVO {
    var categories: List<Category>? = null

    class Category {
        var categoryId: Int = 0
        var name: String? = null
        var subCategories: List<SubCategory>? = null

        class SubCategory {
            var categoryId: Int = 0
            var name: String? = null
            var link: LinkData? = null
            var subCategories: List<SubCategory>? = null
        }
    }
}
