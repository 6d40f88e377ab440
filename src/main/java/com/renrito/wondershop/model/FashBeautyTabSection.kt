package com.renrito.wondershop.model

/**
 * The products of one tab (fashion or beauty) of the weekly new row, and the same products in
 * pages of four.
 */
class FashBeautyTabSection(
    val categoryId: String?,
    val mainTitle: String?,
    val subTitle: String?,
    val prodList: List<FashBeautyProduct>
) {
    val listFourPieces: List<List<FashBeautyProduct>>
        get() = prodList.chunked(4)
}
