/*
 * Drives the splash screen: the first ON_START schedules a delayed request for the app init info,
 * whose result selects a repair, update or network-failure dialog, or else init(). init() runs the
 * tracking setup and then picks the next screen from the stored popup flags. Every outcome is
 * posted as a Unit value on one of the LiveData fields, which observers treat as a one-shot
 * signal.
 */
package com.renrito.wondershop.fragment.splash.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import app.util.ServerUrls
import com.renrito.wondershop.api.CommonApiHolder
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.util.ScheduleUtil
import com.renrito.wondershop.wstyle.WStyleBranchHolder
import com.renrito.wondershop.wstyle.WStyleClHolder
import com.renrito.wondershop.wstyle.WStyleFbHolder
import com.renrito.wondershop.wstyle.WStyleGaHolder
import com.renrito.wondershop.preference.PopupFlag
import renrito.com.wondershoplib.disposables.addTo

class SplashMainFragmentVM(savedStateHandle: SavedStateHandle) : BaseViewModel(), LifecycleObserver {

    companion object {
        const val DELAY_TIME = 1000L
    }

    val showRepairDialog = MutableLiveData<Unit>()
    val showUpdateDialog = MutableLiveData<Unit>()
    val showNetworkFailedDialog = MutableLiveData<Unit>()
    val moveSplashPermissionFragment = MutableLiveData<Unit>()
    val moveSplashGenderFragment = MutableLiveData<Unit>()
    val moveHomeActivity = MutableLiveData<Unit>()

    /**
     * Makes onStart schedule the request once per ViewModel instance, even if the lifecycle stops
     * and starts again.
     */
    private var initRequested = false


    fun init(){

        // Each holder may be null, and a null holder skips its setup call.
        WStyleGaHolder.wStyleGa?.setNetworkInfo()
        WStyleClHolder.wStyleCl?.init()
        WStyleBranchHolder.wStyleBranch?.setWmpPcStamp()
        WStyleFbHolder.wStyleFb?.setInstall()

        // Checked in order, so an unshown permission popup wins over the gender popup; an unset
        // flag reads as false, so a fresh install goes to the permission screen.
        if (!PopupFlag.PERMISSION_POPUP.get(false)) {
            moveSplashPermissionFragment.postValue(Unit)
        }else if (!PopupFlag.GENDER_POPUP.get(false)) {
            moveSplashGenderFragment.postValue(Unit)
        }else{
            moveHomeActivity.postValue(Unit)
        }
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        WStyleBranchHolder.wStyleBranch?.setGaCid()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The request runs one second after the first ON_START; the delay is tied to compositeDisposable, so
        // disposing it drops a pending request.
        if (initRequested) return
        initRequested = true
        ScheduleUtil.delay(DELAY_TIME) {
            requestInit()
        }.addTo(compositeDisposable)
    }

    /**
     * Loads the app init info, then shows the repair or update dialog, or continues with init.
     */
    fun requestInit(){
        CommonApiHolder.commonApiBride?.readAppInit(
            disposable = compositeDisposable,
            url = ServerUrls.getWmpInitUrl() + "api/app/wstyle/v1/initAppInfo.json",
            onSuccess = {
                val status: String = AppConstants.gAppInitInfo?.appConfiguration?.underRepair?.status ?: "0"
                val isRepair = (status != "0")

                val statusCode: Int = AppConstants.gAppInitInfo?.appConfiguration?.updateInfo?.status ?: 0
                val isUpdate = (statusCode != 0)

                if (isRepair) {
                    showRepairDialog.postValue(Unit)
                } else if (isUpdate) {
                    showUpdateDialog.postValue(Unit)
                } else {
                    // Reached only when neither repair nor update applies.
                    init()
                }
            },
            onFail = {
                showNetworkFailedDialog.postValue(Unit)
            })
    }
}
