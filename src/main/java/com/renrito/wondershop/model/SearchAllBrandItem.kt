/*
 * Observable list row: assigning wished stores it and notifies data binding through BR.wished, so
 * bound views refresh without rebinding the row.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renrito.network.api.data.wstyle.BrandVO
import renrito.com.wondershoplib.BR

/**
 * A row of the all-brand list: a brand, or (with no brand) the header of an index section whose
 * name is the index.
 */
class SearchAllBrandItem(
    val name: String,
    val brandVo: BrandVO.BrandIndex.Brand? = null
) : BaseObservable() {
    /**
     * Java and binding expressions see the getter as isWished.
     */
    @get:Bindable
    @get:JvmName("isWished")
    var wished: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.wished)
        }
}
