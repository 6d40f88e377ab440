/*
 * History row model: the texts are fixed at construction and selected notifies bindings through
 * BR.selected. The other fields are plain, so their changes show only after a rebind.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renrito.wondershop.api.RecentlyViewDealPage
import renrito.com.wondershoplib.BR

/** A recently viewed deal or brand as its history row shows it. */
class ShoppingHistory(val brandName: String?, val prodName: String?, val imgUrl: String?) : BaseObservable() {
    var showUpBar: Boolean = false
    var officialMall: Boolean = false
    @get:Bindable
    @get:JvmName("isSelected")
    var selected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
    var recentlyViewedReqDataVo: RecentlyViewDealPage? = null
}
