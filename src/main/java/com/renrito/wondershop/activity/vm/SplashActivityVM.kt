package com.renrito.wondershop.activity.vm

import androidx.lifecycle.MutableLiveData
import com.renrito.wondershop.base.BaseViewModel

/**
 * The splash activity's state, shared with its pages (main, permission, gender).
 */
class SplashActivityVM : BaseViewModel() {
    /** A page is done with the splash: the activity checks the login, then opens the home. */
    val launchMainAcitivy = MutableLiveData<Boolean>()

    /** A page closes the app (repair notice, declined forced update, network failure). */
    val finishActivity = MutableLiveData<Unit>()
}
