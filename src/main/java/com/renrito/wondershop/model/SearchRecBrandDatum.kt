/*
 * Mutable row holder; fields start null or 0L and are filled by whoever builds the row.
 */
package com.renrito.wondershop.model

/** One row of the search main list: the category header, a history title, date or deal row. */
class SearchRecBrandDatum {
    var viewType: ListViewTypes? = null
    var tabInfo: SearchRecBrandTab? = null
    var timeStamp: Long = 0L
    var history: ShoppingHistory? = null
}
