/*
 * On a true value, hides the keyboard and replaces whatever is shown with the all-brands screen.
 * Any failure, including a value that is not a Boolean, is only logged.
 */
package com.renrito.wondershop.fragment.search

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.log.Logger
import com.renrito.wondershop.util.KeyboardUtil
import renrito.com.wondershoplib.ViewIds

class NavigateToBrandObserver<T>(private val fragment: SearchRecBrandFragment) : Observer<T> {
    override fun onChanged(t: T) {
        try {
            if (t as Boolean) {
                fragment.findNavController().let { navController ->
                    KeyboardUtil.hideKeyboard(fragment.activity)
                    // Passing false pops everything above the recommended-brand destination but
                    // keeps it, so the all-brands screen sits directly on top of it.
                    navController.popBackStack(ViewIds.SearchRecBrandFragment, false)
                    navController.navigate(ViewIds.SearchAllBrandFragment, null)
                }
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
