/*
 * Sends one analytics view hit for the wish list when the observed flag is true, but only if this
 * fragment's tab is the currently selected tab, so the other tab pages send nothing.
 */
package com.renrito.wondershop.fragment.wishlist

import androidx.lifecycle.Observer
import app.log.Logger
import analytics.hit.ViewHit
import com.renrito.wondershop.model.WishListTab
import com.renrito.wondershop.wstyle.WStyleGaHolder

class GaTabObserver<T>(val fragment: WishListPageFragment): Observer<T> {
    override fun onChanged(v: T) {
        try {
            val propagateGa = v as Boolean
            if (propagateGa && fragment.fragmentVM.selectedTabType.value == fragment.viewModel.type) {
                // No hit is built or sent when no holder instance is set.
                WStyleGaHolder.wStyleGa?.let {
                    val hit = ViewHit()
                    hit.addName("W스타일/위시리스트")
                    hit.addDimension(53, fragment.viewModel.type.caption)
                    hit.addDimension(67, fragment.viewModel.totalCount.toString())
                    it.sendGa("WST-V-201112-009", hit)
                }
            }
        } catch (t: Throwable) {
            Logger.printStackTrace(t)
        }
    }
}
