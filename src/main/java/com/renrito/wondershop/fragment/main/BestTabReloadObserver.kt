/*
 * A true value fires two one-shot events on the activity view model: reload the best web tab, then
 * switch the home section to BEST.
 */
package com.renrito.wondershop.fragment.main

import androidx.lifecycle.Observer
import app.log.Logger
import app.kit.shotOne
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.constants.HomeSection

class BestTabReloadObserver<T>(val fragment: WHomeFragment) : Observer<T> {
    override fun onChanged(o: T) {
        runCatching {
            // A value that is not a Boolean throws here and is only logged.
            o as Boolean
            if (o) {
                (fragment.activityVm as WHomeActivityVM).bestWebReloadEvt.shotOne()
                (fragment.activityVm as WHomeActivityVM).homeSectionChanged.shotOne(HomeSection.BEST.value)
            }
        }.onFailure {
            Logger.printStackTrace(it)
        }

    }
}
