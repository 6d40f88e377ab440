/*
 * Lists stored keywords through the shared list adapter. Every position reports the same
 * recent-keyword view type, so all rows use one holder.
 */
package com.renrito.wondershop.fragment.search.suggest

import com.renrito.wondershop.base.BaseListAdapter
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.SearchInputKeyword

/** The stored keywords of the search input, newest first. */
class SearchInputKeywordAdapter : BaseListAdapter<SearchInputKeyword>() {
    override fun getItemViewType(position: Int): Int = ListViewTypes.RECENT_KEYWORD_ITEM.ordinal
}
