/*
 * Each emitted list, whatever its contents, copies the selected top category's name and id into
 * the activity view model's log cache; values that are not lists are only logged.
 */
package com.renrito.wondershop.fragment.main

import androidx.lifecycle.Observer
import app.log.Logger

class HomeFeedLogObserver<T> (val fragment: WHomeFragment) : Observer<T> {
    override fun onChanged(o: T) {

        runCatching {
            o as List<*>

            // Store the currently selected top category in the log cache
            fragment.viewModel.homeVO?.data?.topCategories?.let { list ->
                list.firstOrNull { it.name == fragment.viewModel.selectedCategoryType }?.let { category ->
                    fragment.activityVm.wStyleLogCache.homeFeedName = fragment.viewModel.selectedCategoryType
                    fragment.activityVm.wStyleLogCache.homeFeedId = category.categoryId.toString()
                }
            }
        }.onFailure { Logger.printStackTrace(it) }
    }
}
