/*
 * Same effect as FinishActivityAction: invoking it casts the fragment's activityVm to
 * SplashActivityVM and sets finishActivity to Unit.
 */
package com.renrito.wondershop.fragment.splash

import com.renrito.wondershop.activity.vm.SplashActivityVM

internal class ForceUpdateCancelAction(private val fragment: SplashMainFragment) : () -> Unit {

    override fun invoke() {
        (fragment.activityVm as SplashActivityVM).finishActivity.value = Unit
    }
}
