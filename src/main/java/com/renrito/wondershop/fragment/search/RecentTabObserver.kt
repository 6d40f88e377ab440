/*
 * Resets the fragment's shared row list to a single history header for the given tab, then rebinds
 * it. Before that, it sends an analytics event if a tracker is set.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger
import analytics.hit.GaEvent
import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.SearchRecBrand
import com.renrito.wondershop.model.SearchRecBrandDatum
import com.renrito.wondershop.model.SearchRecBrandTab
import com.renrito.wondershop.wstyle.WStyleGaHolder

class RecentTabObserver<T>(private val fragment: SearchRecBrandFragment) : Observer<T> {
    override fun onChanged(t: T) {
        try {
            val tabInfo = t as SearchRecBrandTab
            // The event is sent only when the holder has an instance, and the list is rebuilt
            // either way.
            WStyleGaHolder.wStyleGa?.let {
                val gaEvent = GaEvent().apply {
                    addName("W스타일/검색메인")
                }
                it.sendGa("WST-V-201112-002", gaEvent)
            }

            // Clearing the shared list drops every earlier row, so the header becomes its only
            // item.
            fragment.dataList.clear()
            fragment.dataList.add(SearchRecBrandDatum().apply {
                this.tabInfo = tabInfo
                viewType = ListViewTypes.HISTORY_HEADER
            })
            fragment.binding.dto = SearchRecBrand(fragment.dataList)

        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
