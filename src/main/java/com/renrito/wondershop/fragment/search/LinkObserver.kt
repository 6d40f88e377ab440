/*
 * Handles an observed keyword and link data pair: the link goes to the shared link processor, then
 * a non-empty keyword is saved to search history.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.data.LinkData
import com.renrito.wondershop.w.LinkProcessorProvider

class LinkObserver<T>(private val searchInputFragment: SearchInputDefaultFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        try {
            val linkData = t as Pair<String?, LinkData?>?
            if (linkData == null) {
                return
            }
            val keyword = linkData.first
            val data = linkData.second
            // Without link data nothing happens, not even the history save.
            if (data == null) {
                return
            }
            // If no processor is provided, the link is skipped but the keyword is still saved.
            val linkProcessor = LinkProcessorProvider.wStyleLinkProc
            linkProcessor?.procLink(searchInputFragment.context, data)

            if (!keyword.isNullOrEmpty()) {
                searchInputFragment.saveHistoryToDB(keyword)

            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
