/*
 * A one-way flag: confirm sets permissionResult to true, and nothing here sets it back to false.
 */
package com.renrito.wondershop.fragment.splash.vm

import androidx.lifecycle.MutableLiveData
import com.renrito.wondershop.base.BaseViewModel

/**
 * The first-run notice of the permissions the app uses; [permissionResult] turns true when the
 * user confirms it.
 */
class SplashPermissionFragmentVM : BaseViewModel() {
    val permissionResult = MutableLiveData<Boolean>()

    fun confirm() {
        permissionResult.value = true
    }
}
