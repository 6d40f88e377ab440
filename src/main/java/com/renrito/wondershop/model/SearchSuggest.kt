/*
 * Observable suggestion row; all three sources default to null and index to 0, and only wished
 * notifies bindings when it changes.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renrito.network.api.data.wstyle.SearchBrandCompleteVO
import com.renrito.network.api.data.wstyle.SearchProdCompleteVO
import com.renrito.wondershop.database.search.SearchHistory
import renrito.com.wondershoplib.BR

/**
 * A suggestion for the typed text: a stored keyword, a brand or a product, with its place in its
 * own group.
 */
class SearchSuggest(
    val localData: SearchHistory? = null,
    val brandVo: SearchBrandCompleteVO.Brand? = null,
    val prodVo: SearchProdCompleteVO.Product? = null,
    val index: Int = 0
) : BaseObservable() {
    @get:Bindable
    @get:JvmName("isWished")
    var wished: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.wished)
        }
    /**
     * The bar flags are plain fields with no change notification, so they must be set before the
     * row is bound for their values to show.
     */
    var showTopBarOnBrandSection: Boolean = false
    var showBottomBarOnBrandSection: Boolean = false
}
