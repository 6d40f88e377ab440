/*
 * listFourPieces is rebuilt on every read. Example: ten products give pages of 4, 4 and 2, and an
 * empty list gives no pages.
 */
package com.renrito.wondershop.model

/**
 * The products of one tab (fashion or beauty) of the weekly new row: the tab's category and
 * name, the titles, and the products, also in pages of four.
 */
class FashBeautyTabSection(
    val categoryId: String?,
    val caption: String?,
    val mainTitle: String?,
    val subTitle: String?,
    val prodList: List<FashBeautyProduct>
) {
    val listFourPieces: List<List<FashBeautyProduct>>
        get() = prodList.chunked(4)
}
