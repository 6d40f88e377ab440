/*
 * Chooses a row layout per item for BaseListAdapter, telling headers apart from brands by a null
 * brandVo.
 */
package com.renrito.wondershop.fragment.brand.adapter

import com.renrito.wondershop.base.BaseListAdapter
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.SearchAllBrandItem

/**
 * The rows of a brand list: the all-brand list (brands under their index headers) or, with
 * [brandViewType] ALL_BRAND_INDEX, the brands found for the typed text.
 */
class SearchAllBrandAdapter(private val brandViewType: ListViewTypes = ListViewTypes.ALL_BRAND_LIST) : BaseListAdapter<SearchAllBrandItem>() {

    override fun getItemViewType(position: Int): Int {
        // A row without a brand is an index header.
        val item = getData().getOrNull(position)
        // A position past the data gives null and therefore the list's own type. With
        // ALL_BRAND_INDEX, a brand row gets ALL_BRAND_INDEX.ordinal and a brandless row gets
        // ALL_BRAND_HEADER.ordinal.
        return if (item != null && item.brandVo == null) {
            ListViewTypes.ALL_BRAND_HEADER.ordinal
        } else {
            brandViewType.ordinal
        }
    }
}
