/*
 * Shows the brand fragment's bottom navigation when the observed value is true, and ignores false.
 */
package com.renrito.wondershop.fragment.brand

import androidx.lifecycle.Observer
import app.log.Logger

/**
 * 하단 바를 노출시킬지 관찰하는 옵저버
 */
class BottomNavObserver<T>(
    private val brandFragment: SearchAllBrandFragment
) : Observer<T> {

    override fun onChanged(it: T) {
        try {

            // A null or non-Boolean value fails this cast and is only logged below.
            if (it as Boolean) {

                brandFragment.showBottomNavView()
            }
        } catch (e: Throwable) {
            Logger.printStackTrace(e)
        }
    }
}
