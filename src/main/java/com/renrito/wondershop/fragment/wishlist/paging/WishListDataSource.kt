/*
 * Feeds a wish list into a PagedList in 20-item pages fetched through the bridge held by
 * WStyleBridgeHolder, with the fragment view model holding the shared counters, URL, disposables
 * and network state. loadInitial resets the page and seq counters, calls the init API and hands
 * over the first list with the next page key. loadAfter skips repeated keys, compares the loaded
 * Deal and Brand rows with totalCount, and either fetches the next page or appends one Footer row.
 * A failed request posts an ErrorState whose retry replays the same load. create wires a factory
 * that builds a new source on each invalidation.
 */
package com.renrito.wondershop.fragment.wishlist.paging

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.fragment.wishlist.vm.WishListPageFragmentVM
import com.renrito.wondershop.model.WishList
import com.renrito.wondershop.model.WishListRequest
import com.renrito.wondershop.model.WishListTab.Type

class WishListDataSource(private val vm: WishListPageFragmentVM) : PageKeyedDataSource<Int, WishList.Data.WishListNPDeal>() {

    inner class AfterRetry(private val params: LoadParams<Int>, private val callback: LoadCallback<Int, WishList.Data.WishListNPDeal>) : () -> Unit {
        override fun invoke() {
            // Setting requestPage one below the key lets the retried call pass the repeated-key
            // check in loadAfter. For key 3, requestPage becomes 2, the check passes, and
            // loadAfter sets it back to 3.
            vm.requestPage = params.key - 1
            loadAfter(params, callback)
        }
    }

    inner class AfterErrorHandler(private val params: LoadParams<Int>, private val callback: LoadCallback<Int, WishList.Data.WishListNPDeal>) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            vm.networkState.postValue(NetworkState.ErrorState(retry = AfterRetry(params, callback)))
        }
    }

    // 더보기, 다음페이지 호출
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, WishList.Data.WishListNPDeal>) {
        // A call for the key that was last requested returns without a second request, so the
        // callback is not answered again.
        if(vm.requestPage == params.key) return

        vm.requestPage = params.key

        // 기존에 있던 DEAL/BRAND 사이즈 구해서 총개수랑 비교해서 다 사용했으면 종료
        var dataSize = vm.pagedList.value?.run { count{ it.type == Type.Deal || it.type == Type.Brand } } ?: 0
        // Only Deal and Brand rows are counted, so rows of other types don't count toward
        // totalCount; with no pagedList value the count is 0. With totalCount 45, 40 loaded rows
        // fetch another page and 45 rows add the footer.
        if(dataSize < vm.totalCount) {
            vm.networkState.postValue(NetworkState.LoadingState)
            WStyleBridgeHolder.wStyleBride?.let {

                it.readWishListPageApi(
                    vm.compositeDisposable,
                    vm.requestListUrl,
                    WishListRequest(limit = 20, seq = vm.requestSeq, sortTypeCd = "WST"),
                    { response ->
                        vm.responseListData = response

                        response?.data?.list?.let { list ->
                            if(list.isNotEmpty()) {
                                // An empty or null list leaves the callback unanswered, so no
                                // further key is handed to the paging library from this load.
                                callback.onResult(list, vm.requestPage+1)
                            }

                        }

                        // Success is posted even when the response or its list is null.
                        vm.networkState.postValue(NetworkState.Success)
                    },
                    AfterErrorHandler(params, callback)
                )
            }
        }
        else {
            // 푸터 더미데이터 넣어줌
            val item = WishList.Data.WishListNPDeal().apply {
                type = Type.Footer
            }
            // The footer's next key equals requestPage, which the check above already holds. A
            // later call with that key returns at once, so the footer ends loading.
            callback.onResult(mutableListOf(item), vm.requestPage)

        }


    }

    // 더보기 때문에 사용할 일 없음
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, WishList.Data.WishListNPDeal>) {
    }


    inner class InitialRetry(private val params: LoadInitialParams<Int>, private val callback: LoadInitialCallback<Int, WishList.Data.WishListNPDeal>) : () -> Unit {
        override fun invoke() {
            // No counter reset is needed here, since loadInitial sets requestPage and requestSeq
            // itself.
            loadInitial(params, callback)
        }
    }

    inner class InitialErrorHandler(private val params: LoadInitialParams<Int>, private val callback: LoadInitialCallback<Int, WishList.Data.WishListNPDeal>) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            vm.networkState.postValue(NetworkState.ErrorState(retry = InitialRetry(params, callback)))
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, WishList.Data.WishListNPDeal>) {
        // Page 1 matches the initial load key set in create, and the next-page key becomes 2.
        vm.requestPage = 1
        vm.requestSeq = 0

        vm.networkState.postValue(NetworkState.LoadingState)
        WStyleBridgeHolder.wStyleBride?.let {

            it.readWishListInitApi(
                vm.compositeDisposable,
                vm.requestListUrl,
                WishListRequest(limit = 20, seq = vm.requestSeq, sortTypeCd = "WST"),
                { response ->
                    vm.addCustomListData(response)

                    vm.responseListData = response
                    response?.data?.list?.let { list ->
                        if(list.isNotEmpty()) {
                            // A null previous key means the paging library asks for no earlier
                            // pages.
                            callback.onResult(list, null, vm.requestPage+1)
                        }
                    }

                    // 모든 처리 끝나면 Loaded 상태임을 알리는 용도
                    vm.isDataSourceLoadInitial.postValue(true)

                    // As in loadAfter, Success is posted whether or not the list had rows.
                    vm.networkState.postValue(NetworkState.Success)
                },
                InitialErrorHandler(params, callback)
            )
        }
    }

    companion object {
        fun create(vm: WishListPageFragmentVM) : LiveData<PagedList<WishList.Data.WishListNPDeal>> {
            val dataSourceFactory = WishListSourceFactory(vm)
            val pagedListConfig = PagedList.Config.Builder()
                .setInitialLoadSizeHint(20) // 페이지 사이즈에 관계없이 초기 로딩에서 가져오는 아이템 수
                .setPageSize(20)           // 페이지당 한번에 로딩할 아이템 수
                .setPrefetchDistance(10)
                .setEnablePlaceholders(false)
                .build()

            return LivePagedListBuilder(dataSourceFactory, pagedListConfig)
                .setInitialLoadKey(1)
                .build()
        }

        // 위시리스트 데이터소스 팩토리
        internal class WishListSourceFactory(private val vm: WishListPageFragmentVM) : DataSource.Factory<Int, WishList.Data.WishListNPDeal>() {
            /**
             * Each invalidation gets a new source, but all of them share the same view model
             * state.
             */
            override fun create(): DataSource<Int, WishList.Data.WishListNPDeal> {
                return WishListDataSource(vm)
            }
        }
    }

}
