/*
 * Pairs a tab type with its position; the Option and Footer captions are empty.
 */
package com.renrito.wondershop.model

/**
 * A tab of the wish list and the row types of its pages.
 */
class WishListTab(val type: Type, val position: Int) {

    enum class Type(val caption: String) {
        Option(""),
        Deal("상품"),
        Brand("브랜드"),
        Footer("")
    }
}
