/*
 * On a true value, clears everything above the recommended-brand screen and opens the keyword
 * input screen. It passes along whether the search began from the home top bar.
 */
package com.renrito.wondershop.fragment.search

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.log.Logger
import renrito.com.wondershoplib.ViewIds

class NavigateToKeywordObserver<T>(private val fragment: SearchRecBrandFragment) : Observer<T> {
    override fun onChanged(t: T) {
        try {
            if (t as Boolean) {
                fragment.findNavController().let { navController ->
                    navController.popBackStack(ViewIds.SearchRecBrandFragment, false)
                    // The flag is read from the view model at navigation time. It is stored under
                    // the key taken from SearchInputDefaultFragment's ArgumentKey, which the
                    // receiving screen can read back.
                    navController.navigate(
                        ViewIds.SearchInputKeywordFragment, bundleOf(
                            SearchInputDefaultFragment.ArgumentKey.TriggeredFromHomeTopBar.value to fragment.viewModel.triggeredFromHomeTopBar
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
