/*
 * Read-through wrapper: each getter reads productVo on every access, so later changes to it show
 * here; productPrice is the discount price.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import com.renrito.network.api.data.wstyle.ProductVO

/** A product shown under a brand theme. */
class ThemeBrandProduct(val productVo: ProductVO) : BaseObservable() {
    val productName: String? get() = productVo.productName
    val imgUrl: String? get() = productVo.imageURL
    val productPrice: Int get() = productVo.discountPrice
    val discountRate: String? get() = productVo.discountRateDisp
}
