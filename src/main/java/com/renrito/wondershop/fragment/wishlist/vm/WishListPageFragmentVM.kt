/*
 * Keeps the state of one wish-list tab and the paging cursor for its pages. type chooses the list
 * URL and both captions. Each page stored in responseListData updates totalCount and requestSeq.
 * pagedList is built lazily by handing this view model to WishListDataSource.create, and
 * refreshList invalidates its current data source. Row holders call onItemClick and onWishClick,
 * whose outcomes go out through doEventLink, notifyList and showToast for the fragment to observe.
 */
package com.renrito.wondershop.fragment.wishlist.vm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.renrito.data.LinkData
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.api.WStyleBridgeHolder
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.constants.AppConstants.gAppInitInfo
import com.renrito.wondershop.fragment.wishlist.paging.WishListDataSource
import com.renrito.wondershop.model.WishBrandRequest
import com.renrito.wondershop.model.WishDealRequest
import com.renrito.wondershop.model.WishList
import com.renrito.wondershop.model.WishListTab

/**
 * One tab of the wish list (deals or brands): its pages as they load, the paging position, and
 * the wish and row actions.
 */
class WishListPageFragmentVM : BaseViewModel(), LifecycleObserver {

    /**
     * Set before loading: requestListUrl, both captions and the row tagging in responseListData
     * all follow it. The default is the deal tab.
     */
    var type: WishListTab.Type = WishListTab.Type.Deal

    /** The page asked for last, and the seq the next page starts after. */
    var requestPage = 1
    var requestSeq = 0L
    var totalCount = 0

    /**
     * A missing link anywhere in gAppInitInfo gives an empty string, never null.
     */
    val requestListUrl: String
        get() = when (type) {
            WishListTab.Type.Brand -> gAppInitInfo?.urls?.api?.wishList?.url?.brand?.list
            else -> gAppInitInfo?.urls?.api?.wishList?.url?.product?.list
        } ?: ""

    /**
     * The last page read: its rows get this tab's type, and the next page starts after its last
     * row.
     */
    var responseListData: WishList? = null
        set(value) {
            // A null page, or a page without data, is still stored but leaves totalCount and
            // requestSeq as they were.
            field = value
            value?.data?.let { data ->
                totalCount = data.totalCount
                // Rows without a type take this tab's type; a row already typed, such as an Option
                // row, keeps its own.
                data.list?.forEach { if (it.type == null) it.type = type }
                // The cursor takes the seq of the last row of this tab's type, skipping trailing
                // rows of another type; with no such row it keeps its old value. Example: rows
                // Option, Deal seq 40, Deal seq 35 on the deal tab give requestSeq 35.
                data.list?.lastOrNull { it.type == type }?.let { requestSeq = it.seq }
            }
        }

    val networkState = MutableLiveData<NetworkState>()
    val isDataSourceLoadInitial = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData(false)
    val isEmptyList = MutableLiveData(false)
    val emptyCaption = MutableLiveData("")
    val notifyList = MutableLiveData<Int?>()
    val doEventLink = MutableLiveData<LinkData?>()
    val goToTop = MutableLiveData<Boolean>()
    val showToast = MutableLiveData<String>()
    val goToBrandTab = MutableLiveData<Boolean>()

    val footerCaption: String
        get() = if (type == WishListTab.Type.Brand) "팔로우한 브랜드를 모두 확인했습니다." else "찜한 상품을 모두 확인했습니다."

    val pagedList: LiveData<PagedList<WishList.Data.WishListNPDeal>> by lazy { WishListDataSource.create(this) }

    /** Rows already counted for the click logs, cleared when the page is shown again. */
    private val clCache = mutableSetOf<Int>()

    /** The first page gets the row with the total count above its rows. */
    fun addCustomListData(response: WishList?) {
        // Only a non-empty list gets the extra row, inserted in place at index 0, so an empty
        // result stays empty. The new row carries only the Option type.
        response?.data?.list?.takeIf { it.isNotEmpty() }?.add(0, WishList.Data.WishListNPDeal().apply {
            type = WishListTab.Type.Option
        })
    }

    /** Shows the state of the list read last: the empty caption of this tab. */
    fun setResponseListData() {
        emptyCaption.value = if (type == WishListTab.Type.Brand) "팔로우한 브랜드가 없습니다." else "찜한 상품이 없습니다."
    }

    fun refreshList() {
        // Before the first list is delivered this does nothing.
        pagedList.value?.dataSource?.invalidate()
    }

    fun clearClCache(onlyVisible: Boolean = false) {
        // With onlyVisible true the cache is kept; only the default call empties it.
        if (!onlyVisible) clCache.clear()
    }

    fun goToBrandTab() {
        goToBrandTab.value = true
    }

    fun onItemClick(item: WishList.Data.WishListNPDeal?) {
        // A row without a link sends nothing.
        item?.link?.let { doEventLink.value = it }
    }

    /**
     * Wishes or un-wishes the row's deal or brand; the row shows its new state once the server
     * has taken it.
     */
    fun onWishClick(position: Int?, item: WishList.Data.WishListNPDeal?) {
        item ?: return
        val wish = gAppInitInfo?.urls?.api?.wishList?.url
        // Only a successful response flips wished and asks for that row to be redrawn through
        // notifyList, where a null position is passed on as null. A message from the server is
        // shown whether or not the call succeeded.
        val done: (com.renrito.wondershop.model.WishResponse?) -> Unit = { response ->
            if (response?.success == true) {
                item.wished = !item.wished
                notifyList.value = position
            }
            response?.message?.let { showToast.value = it }
        }
        // Without a bridge nothing is sent and the row keeps its state.
        WStyleBridgeHolder.wStyleBride?.let { bridge ->
            if (item.type == WishListTab.Type.Brand) {
                // The current state picks the call: a wished brand is un-followed, an unwished one
                // followed. A missing URL becomes an empty string and a missing brandCd an empty
                // code.
                val url = (if (item.wished) wish?.brand?.unWish else wish?.brand?.wish) ?: ""
                bridge.readWishListBrandWishApi(compositeDisposable, url, WishBrandRequest(item.brandCd ?: ""), done, null)
            } else {
                val url = (if (item.wished) wish?.product?.unWish else wish?.product?.wish) ?: ""
                // A dealId that is missing or not a number goes out as 0; the type of the row's
                // link is sent with it.
                bridge.readWishListDealWishApi(compositeDisposable, url, WishDealRequest(item.dealId?.toLongOrNull() ?: 0L).apply {
                    linkType = item.link?.type
                }, done, null)
            }
        }
    }
}
