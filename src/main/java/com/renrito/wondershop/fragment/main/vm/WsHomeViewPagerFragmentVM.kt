/*
 * Keeps the home view-pager screen's tab state in step with events from the global Rx event bus.
 * When the view model is registered as a lifecycle observer, ON_CREATE subscribes two handlers,
 * and their disposables are added to the base class's composite disposable. A category-id change
 * only sets a pending flag. Later, selecting the Home tab fires a scroll-to-top signal and, if the
 * flag is set, clears it and fires the URL-changed signal.
 */
package com.renrito.wondershop.fragment.main.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import app.kit.shotOne
import app.log.Logger
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.event.EventKey
import com.renrito.wondershop.event.RxEventBus
import com.renrito.wondershop.event.handleEvent
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView
import io.reactivex.rxjava3.kotlin.addTo

class WsHomeViewPagerFragmentVM constructor(savedStateHandle: SavedStateHandle) : BaseViewModel(), LifecycleObserver  {

    // 탭 변경 설정시
    val goToTopAtActiveTab = MutableLiveData<Boolean>()
    val goToTopAtSpecificTab = MutableLiveData<Int>()
    // 웹뷰 카테고리 변경시 이벤트
    val webviewUrlChangedEvt = MutableLiveData<Boolean>()
    // 베스트 탭 갱신이 필요한 시점
    val bestWebReloadEvt = MutableLiveData<Boolean>()

    // 탭 체인지시 리로드 여부
    var webviewUrlChanged = false

    // lifecycle.onCreate()
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.d("ListFragmentVm::onCreate()")
        registerTabChanged()
        registerTabCategoryIdChanged()
    }

    fun registerTabCategoryIdChanged() {
        RxEventBus.event
            .handleEvent { map ->
                (map[EventKey.TAB_CATEGORYID_CHANGED] as? Boolean)?.also {
                    // Any Boolean under the key, including false, sets the flag. A missing key or
                    // a value of another type leaves it unchanged.
                    webviewUrlChanged = true
                }
            }
            .addTo(compositeDisposable)
    }

    fun registerTabChanged() {
        RxEventBus.event
            .handleEvent { map ->
                (map[EventKey.TAB_CHANGED] as? HomeBottomNavigationView.BottomTab)
                    ?.takeIf { it == HomeBottomNavigationView.BottomTab.Home }
                    ?.also {
                        goToTopAtActiveTab.shotOne()
                        if(webviewUrlChanged) {
                            // The flag is cleared before signalling, so repeated Home selections
                            // fire the URL-changed signal only once per category change.
                            webviewUrlChanged = false

                            webviewUrlChangedEvt.shotOne()
                        }
                    }
            }
            .addTo(compositeDisposable)
    }
}
