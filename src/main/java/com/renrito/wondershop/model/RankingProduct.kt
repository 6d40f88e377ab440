/*
 * Reads its texts, image and price through to a possibly null ProductVO, giving null texts and a
 * price of 0 when it is absent. price is the discounted price. rank can change without notifying
 * anyone, while selected notifies BR.selected.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renrito.network.api.data.wstyle.ProductVO
import renrito.com.wondershoplib.BR

/** A ranked product; rank 0 means the server gave none and the holder numbers it by position. */
class RankingProduct(val productVo: ProductVO?, var rank: Int) : BaseObservable() {
    val prodName: String? get() = productVo?.productName
    val brandName: String? get() = productVo?.brandName
    val imgUrl: String? get() = productVo?.imageURL
    val price: Int get() = productVo?.discountPrice ?: 0
    val discount: String? get() = productVo?.discountRateDisp

    @get:Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
}
