/*
 * Wraps a possibly null NewProductsVO.Product for binding. Every getter reads through to it,
 * giving null texts and a price of 0 when it is absent. selected is the only state that notifies
 * bound views, through BR.selected. analytics keeps the positions recorded for the logs.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renrito.network.api.data.wstyle.NewProductsVO
import renrito.com.wondershoplib.BR

/** A weekly new product, with whether it is in the wish list. */
class FashBeautyProduct(val productVo: NewProductsVO.Product?) : BaseObservable() {
    val prodName: String? get() = productVo?.prodName
    val brandName: String? get() = productVo?.brandName
    val imgUrl: String? get() = productVo?.imgUrl
    val price: Int get() = productVo?.price ?: 0
    val discount: String? get() = productVo?.discount
    val analytics = ItemAnalytics()

    @get:Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
}
