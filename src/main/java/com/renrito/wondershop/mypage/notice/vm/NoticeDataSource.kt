/*
 * Loads a notice tab page by page for the Paging library. The Factory gives a fresh source for
 * each build and each invalidate, and every source asks the notice API for one page at a time,
 * blocking on the reply. Loading and failure are reported through the view model's isLoading and
 * networkError, so the view model must outlive its sources.
 */
package com.renrito.wondershop.mypage.notice.vm

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.renrito.network.ApiWizard
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.mypage.notice.dto.NoticeItem

/**
 * The pages of one notice tab. Pages are numbered from 1; a page is requested on the paging
 * executor and the next one exists while fewer notices than the total have been read.
 */
class NoticeDataSource(private val vm: NoticeFragmentVM, private val tab: String) : PageKeyedDataSource<Int, NoticeItem>() {

    class Factory(private val vm: NoticeFragmentVM, private val tab: String) : DataSource.Factory<Int, NoticeItem>() {
        override fun create(): DataSource<Int, NoticeItem> = NoticeDataSource(vm, tab)
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, NoticeItem>) {
        // The first page has nothing before it, so the previous key is null.
        request(1)?.let { (items, next) -> callback.onResult(items, null, next) }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, NoticeItem>) {
        request(params.key)?.let { (items, next) -> callback.onResult(items, next) }
    }

    /**
     * Pages only grow down from page 1, so nothing is ever loaded before.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, NoticeItem>) {}

    /** The notices of [page] and the next page number; null when the request failed. */
    private fun request(page: Int): Pair<List<NoticeItem>, Int?>? {
        // Without a notice address the tab reads as empty and ends there, with no loading flag
        // raised.
        val url = ApiWizard.getIntance().appInitInfo.mypage.notice?.url ?: return Pair(emptyList(), null)
        vm.isLoading.postValue(true)
        return try {
            val body = ApiProvider.mypage.getNotice(
                url, linkedMapOf("tab" to tab, "page" to page.toString(), "size" to NoticeFragmentVM.PAGE_SIZE.toString())
            ).blockingGet().body()
            val items = body?.data?.list.orEmpty()
            // Counts notices up to this page: page 3 with 15 items gives 40 + 15 = 55, so a total
            // of 60 asks for page 4 and a total of 55 ends the list; an empty page also ends it.
            val read = (page - 1) * NoticeFragmentVM.PAGE_SIZE + items.size
            Pair(items, if (items.isNotEmpty() && read < (body?.data?.totalCount ?: 0)) page + 1 else null)
        } catch (e: RuntimeException) {
            // Loading again starts the tab over from its first page.
            vm.networkError.postValue { invalidate() }
            null
        } finally {
            vm.isLoading.postValue(false)
        }
    }
}
