/*
 * Holds the notice screen's state: the selected tab as LiveData, the tabs read once from the app
 * init info when the view model is made, the loading and error values that the data sources post
 * to, and one paged list per tab index. Switching tabs only changes the selected index; each tab's
 * list and its loaded pages stay cached for the life of the view model.
 */
package com.renrito.wondershop.mypage.notice.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.renrito.data.AppInitInfo
import com.renrito.network.ApiWizard
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.mypage.notice.dto.NoticeItem

/**
 * The notice screen: its tabs, the selected tab and one paged notice list per tab, loaded from the
 * notice address of the app init info.
 */
class NoticeFragmentVM(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    companion object {
        /**
         * Used as both the paging config's page size and the size parameter of each request, so
         * the data source's read count matches what the server pages by.
         */
        const val PAGE_SIZE = 20
    }

    private val _selectedTabIndex = MutableLiveData<Int>(0)
    val selectedTabIndex: LiveData<Int> = _selectedTabIndex

    val tabs: List<AppInitInfo.Mypage.Notice.Tab> =
        ApiWizard.getIntance().appInitInfo.mypage.notice?.tabs.orEmpty()

    val isLoading = MutableLiveData<Boolean>(false)

    /** Set when a page fails to load, with the action that loads it again. */
    val networkError = MutableLiveData<(() -> Unit)?>()

    /**
     * Returning to a tab reuses its list rather than loading again from page 1.
     */
    private val lists = mutableMapOf<Int, LiveData<PagedList<NoticeItem>>>()

    /** Selects the tab at [position]; a null or the current position changes nothing. */
    fun setPageChange(position: Int?) {
        if (position != null && position != _selectedTabIndex.value) {
            // Uses setValue, so this must be called on the main thread.
            _selectedTabIndex.value = position
        }
    }

    /** The notices of the tab at [index], built once per tab. */
    fun noticeList(index: Int): LiveData<PagedList<NoticeItem>> = lists.getOrPut(index) {
        // Placeholders are off, so the list holds only loaded notices and its size grows page by
        // page.
        LivePagedListBuilder(
            NoticeDataSource.Factory(this, tabs.getOrNull(index)?.value.orEmpty()),
            PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build()
        ).build()
    }
}
