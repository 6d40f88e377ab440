/*
 * Tab model; brandListEmpty is true for a null or empty list, but assigning list sends no binding
 * notification.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/** One tab (day) of the today's-brand page and its brands; an empty tab shows its message. */
class TodayBrandTab : BaseObservable() {
    var tabTitle: String? = null
    var emptyMessage: String? = null
    var list: List<TodayBrandProd>? = null

    @get:Bindable
    val brandListEmpty: Boolean
        get() = list.isNullOrEmpty()
}
