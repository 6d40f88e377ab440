/*
 * Lists the selected tab's categories through the shared list adapter. It reports one category
 * view type for every position, so all rows share a holder.
 */
package com.renrito.wondershop.fragment.search.suggest

import com.renrito.wondershop.base.BaseListAdapter
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.SearchRecBrandCategory

/** The categories of the search main page's selected tab. */
class SearchRecBrandCategoryAdapter : BaseListAdapter<SearchRecBrandCategory>() {
    override fun getItemViewType(position: Int): Int = ListViewTypes.RECENT_BRAND_HISTORY_CATEGORY.ordinal
}
