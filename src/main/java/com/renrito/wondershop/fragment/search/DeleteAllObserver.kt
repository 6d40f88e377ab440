/*
 * Asks the fragment to confirm deleting every search keyword when the observed Boolean is true,
 * and only while the bound keyword list has entries.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import app.log.Logger

class DeleteAllObserver<T>(private val searchInputFragment: SearchInputDefaultFragment) :
    Observer<T> {
    override fun onChanged(t: T) {
        try {
            val bool = t as Boolean
            if (!bool) {
                return
            }
            // A null keyword list counts as zero, so no confirmation is shown.
            val inputKeywordCount = searchInputFragment.binding.inputKeywords?.size ?: 0
            if (inputKeywordCount > 0) {
                searchInputFragment.confirmDeleteAll()
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
