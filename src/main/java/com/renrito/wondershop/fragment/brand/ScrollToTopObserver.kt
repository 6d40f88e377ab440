/*
 * Scrolls the brand list back to its first item when true is observed.
 */
package com.renrito.wondershop.fragment.brand

import androidx.lifecycle.Observer
import app.log.Logger

class ScrollToTopObserver<T>(
    private val brandFragment: SearchAllBrandFragment
) : Observer<T> {

    override fun onChanged(it: T) {
        try {

            if (it as Boolean) {

                // 맨 상단으로 이동
                brandFragment.binding.rvBrand.scrollToPosition(0)
            }
        } catch (e: Throwable) {
            // A null or non-Boolean value fails the cast, ends up here and is only logged.
            Logger.printStackTrace(e)
        }
    }
}
