/*
 * Deletes one search history entry by the observed index, then reloads the history list when the
 * database call reports back. Errors from that call go to ThrowableLogAction.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.database.DatabaseAccess
import com.renrito.wondershop.database.callBackTo2

class SearchHistoryDeleteObserver<T>(private val searchInputFragment: SearchInputDefaultFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        try {
            val idx = t as Int
            // A negative value means no entry, so -1 deletes nothing.
            if (idx < 0) {
                return
            }

            // With no DAO, both the delete and the reload are skipped.
            val dao = DatabaseAccess.searchHistoryDao(searchInputFragment.context)
            dao?.delete(idx)
                ?.callBackTo2({ returnVal: Int ->
                    searchInputFragment.loadSearchHistory()
                }, ThrowableLogAction)
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
