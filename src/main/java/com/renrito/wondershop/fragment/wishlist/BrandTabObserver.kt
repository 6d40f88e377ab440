/*
 * Switches the activity's bottom navigation to the Brand tab when the observed value is true; a
 * false value does nothing.
 */
package com.renrito.wondershop.fragment.wishlist

import androidx.lifecycle.Observer
import app.log.Logger
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView

class BrandTabObserver<T>(val fragment: WishListPageFragment): Observer<T> {
    override fun onChanged(v: T) {
        try {
            // A null or non-Boolean value throws here and is only logged below.
            val goBrandTab = v as Boolean
            if (goBrandTab) {
                fragment.activityVm.selectTab(HomeBottomNavigationView.BottomTab.Brand.ordinal)
            }
        } catch (t: Throwable) {
            Logger.printStackTrace(t)
        }
    }
}
