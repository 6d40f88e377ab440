/*
 * Keeps the my-page screen's state in private MutableLiveData fields, each exposed as read-only
 * LiveData: menu, recent order, motion progress and feed type. Feed type starts from the stored
 * gender preference, can be re-read with loadFeedType, or can be overridden in memory with
 * setFeedType. Every write assigns value, so calls must come from the main thread.
 */
package com.renrito.wondershop.mypage.vm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.renrito.network.api.data.mypage.Menu
import com.renrito.wondershop.api.WStyleApi
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.data.model.RecentOrderItem
import com.renrito.wondershop.preference.PopupFlag

class MyPageFragmentVM(savedStateHandle: SavedStateHandle): BaseViewModel(), LifecycleObserver {

    /**
     * Starts at 0f so observers get a value at once; the other fields stay unset until their
     * setters run.
     */
    private val _motionProgress = MutableLiveData<Float>(0f)
    val motionProgress: LiveData<Float> = _motionProgress

    private val _mainMenu = MutableLiveData<Menu?>()
    val mainMenu: LiveData<Menu?> = _mainMenu

    private val _recentlyOrder = MutableLiveData<RecentOrderItem?>()
    val recentlyOrder: LiveData<RecentOrderItem?> = _recentlyOrder

    // Stored gender preference picks the feed; anything else falls back to Women
    private val _feedType = MutableLiveData<WStyleApi.FeedType>(
        when {
            PopupFlag.GENDER.get(WStyleApi.FeedType.Women.value) == WStyleApi.FeedType.Kid.value -> WStyleApi.FeedType.Kid
            PopupFlag.GENDER.get(WStyleApi.FeedType.Women.value) == WStyleApi.FeedType.Men.value -> WStyleApi.FeedType.Men
            else -> WStyleApi.FeedType.Women
        }
    )
    val feedType: LiveData<WStyleApi.FeedType> = _feedType

    /**
     * Repeats the initial lookup so a preference saved after construction reaches observers.
     */
    fun loadFeedType() {
        _feedType.value = when {
            PopupFlag.GENDER.get(WStyleApi.FeedType.Women.value) == WStyleApi.FeedType.Kid.value -> WStyleApi.FeedType.Kid
            PopupFlag.GENDER.get(WStyleApi.FeedType.Women.value) == WStyleApi.FeedType.Men.value -> WStyleApi.FeedType.Men
            else -> WStyleApi.FeedType.Women
        }
    }

    /**
     * This is not persisted, so a later loadFeedType replaces it with the stored preference.
     */
    fun setFeedType(type: WStyleApi.FeedType) {
        _feedType.value = type
    }

    fun setMainMenu(menu: Menu?) {
        _mainMenu.value = menu
    }

    fun setMotionProgress(progress: Float) {
        _motionProgress.value = progress
    }

    fun setRecentlyOrder(data: RecentOrderItem?) {
        _recentlyOrder.value = data
    }
}
