/*
 * Brands come grouped two deep: a BrandIndex holds its index text and the brands under it.
 */
package com.renrito.network.api.data.wstyle

import com.renrito.data.LinkData

/**
 * The brand list, grouped by the letter (or other index) that each group starts with.
 */
class BrandVO {
    var brandIndexes: List<BrandIndex>? = null

    class BrandIndex {
        var index: String? = null
        var brands: List<Brand>? = null

        /**
         * One brand; wish tells whether the user follows it.
         */
        class Brand(
            var brandId: String? = null,
            var brandName: String? = null,
            var logoImageURL: String? = null,
            var link: LinkData? = null
        ) {
            /**
             * wish is outside the constructor, so it starts false and is set after the object is
             * made; isWish only reads it back.
             */
            var wish: Boolean = false
            val isWish: Boolean
                get() = wish
        }
    }
}
