/*
 * Picks each suggestion's row type from the payload it carries, checking local history, then
 * product, then brand, in that order.
 */
package com.renrito.wondershop.fragment.search.suggest

import com.renrito.wondershop.base.BaseListAdapter
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.SearchSuggest

class SearchSuggestAdapter : BaseListAdapter<SearchSuggest>() {
    override fun getItemViewType(position: Int): Int {
        val obj = getData().getOrNull(position)
        if (obj != null) {
            when {
                obj.localData != null -> return ListViewTypes.SEARCH_SUGGEST_LOCAL.ordinal
                obj.prodVo != null -> return ListViewTypes.SEARCH_SUGGEST_PROD.ordinal
                obj.brandVo != null -> return ListViewTypes.SEARCH_SUGGEST_BRAND.ordinal
            }
        }

        // A position past the end, or a suggestion with no payload, falls back to the local
        // history row type.
        return ListViewTypes.SEARCH_SUGGEST_LOCAL.ordinal
    }
}
