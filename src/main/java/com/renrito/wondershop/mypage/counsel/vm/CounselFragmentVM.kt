/*
 * Keeps a paged list of counsel items, one selected item and its reply, and exposes them to the
 * screen as LiveData. requestList loads pages by offset and appends them to counselList, and
 * onCreate triggers the first load only while no list exists yet. Tapping an item goes through
 * CounselClickHandler, which toggles the selection and fetches that item's reply into replyData.
 * notifyList carries the row index to redraw, and pagingNet holds one network state shared by the
 * list and reply requests. removeCounsel sends a delete request and reports only through the
 * caller's callbacks.
 */
package com.renrito.wondershop.mypage.counsel.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.SavedStateHandle
import app.kit.callBackTo
import com.renrito.net.withDefaultSchedulers
import com.renrito.network.ApiWizard
import com.renrito.network.api.ApiCommon
import com.renrito.utils.ext.ifNotNull
import com.renrito.utils.ext.ifNull
import com.renrito.utils.ext.isNotNullEmpty
import com.renrito.wondershop.api.Api
import com.renrito.wondershop.api.ErrorResponse
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.constants.AppConstants.gAppInitInfo
import com.renrito.wondershop.mypage.counsel.model.CounselItem
import com.renrito.wondershop.mypage.counsel.model.CounselReply
import okhttp3.MultipartBody
import retrofit2.HttpException
import renrito.com.wondershoplib.disposables.addTo

class CounselFragmentVM(savedStateHandle: SavedStateHandle) : BaseViewModel(), LifecycleObserver {

    val pagingNet = MutableLiveData<NetworkState>(NetworkState.LoadingState)
    val counselList = MutableLiveData<MutableList<CounselItem>>()
    /**
     * Holds the result of indexOfFirst, so it is -1 when the item is absent and null when the list
     * itself is null.
     */
    val notifyList = MutableLiveData<Int>()
    val isEmptyList = MutableLiveData<Boolean>(false)

    inner class CounselClickHandler {

        fun onCounselClick(
            item: CounselItem?,
            scrollTo: () -> Unit
        ) {
            item?.let {
                // Tapping the selected item deselects it, tapping another item deselects the old
                // one and then selects the new one, and with no selection the tapped item is
                // selected.
                when {
                    counsel?.csId == it.csId -> resetSelection()
                    counsel != null -> {
                        resetSelection()
                        selectCounsel(it, scrollTo)
                    }
                    else -> selectCounsel(it, scrollTo)

                }
            }
        }
    }

    /**
     * Holds the offset for the next page request, and becomes -1 once the total count falls below
     * it.
     */
    var counselListOffset = 0
    var isNextRequest = false

    var counsel: CounselItem? = null
        get() = field
        set(value) {
            field = value
        }

    var replyData: CounselReply? = null
        get() = field
        set(value) {
            field = value
        }

    private fun resetSelection() {
        with(counselList) {
            // The index is looked up before counsel is cleared, because the lookup matches on
            // counsel's csId.
            val index = value?.indexOfFirst { it.csId == counsel?.csId }
            notifyList.value = index
            replyData = null
            counsel = null
        }
    }

    private fun selectCounsel(item: CounselItem, scrollTo: () -> Unit) {
        // The index is computed once here and reused in the callback, so the same row is redrawn
        // after the reply arrives.
        val index = counselList.value?.indexOfFirst { it.csId == item.csId }
        counsel = item
        scrollTo.invoke()
        notifyList.value = index
        pagingNet.value = NetworkState.LoadingState
        // The reply request runs only when a reply URL is configured.
        ifNotNull(ApiWizard.getIntance().appInitInfo.mypage.counsel?.replyUrl) { url ->
                        Api.mypage.getReplyAboutCounsel(
                            url,
                            linkedMapOf("csId" to item.csId.toString())
                        ).withDefaultSchedulers().callBackTo({
                        // The reply is applied only if this item is still selected, so a late
                        // response is dropped after a deselect or a switch. pagingNet still
                        // becomes Success either way.
                        ifNotNull(it.body()?.takeIf { counsel?.csId == item.csId }) { reply ->
                            replyData = reply.data?.firstOrNull()
                            notifyList.value = index
                        }
                        pagingNet.value = NetworkState.Success
                    }, {
                        // Retrying repeats the whole selection, including re-assigning counsel and
                        // calling scrollTo.
                        pagingNet.value = NetworkState.ErrorState(
                            retryLast = {
                                selectCounsel(item, scrollTo)
                            })
                    }
                ).addTo(compositeDisposable)
        }
    }

    val onEvent = CounselClickHandler()

    fun checkEmptyList() {
        // A null list counts as empty.
        isEmptyList.value = (counselList.value?.size ?: 0) == 0
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Loads only when no list is held, so a repeat ON_CREATE with retained data does not
        // reload.
        if (counselList.value == null) {
            requestList(null)
        }
    }

    fun removeCounsel(counsel: CounselItem?, onSuccess: () -> Unit, onError: (e: Throwable) -> Unit) {
        counsel?.let {
            val params = linkedMapOf<String, String>()
                .apply {
                    ApiCommon.setDefaultParams(this)
                    ApiCommon.setDefaultParamsLegacy(this)
                }

            // The id is sent in brackets as a multipart field. For example, csId 7 is sent as
            // "[7]".
            val csId = MultipartBody.Part.createFormData("csId", "[${it.csId}]")
            ifNotNull(ApiWizard.getIntance().appInitInfo.mypage.counsel?.deleteUrl) { url ->
                Api.mypage.deleteCounsel(url, params, csId).callBackTo(
                    { onSuccess() },
                    { error -> onError(error) }
                )
            }
        }
    }

    fun requestList(url: String?) {
        pagingNet.value = NetworkState.LoadingState
        // Falls back to the configured list URL, or to an empty string when none is configured.
        val requestUrl = if (isNotNullEmpty(url)) {
            url
        } else {
            gAppInitInfo?.mypage?.counsel?.list?.url.orEmpty()
        }

                Api.mypage.getCounselList(
                    requestUrl, mutableMapOf(
                        "offset" to (if (counselListOffset == 0) 0 else counselListOffset).toString(),
                        "limit" to "20"
                    )
                ).withDefaultSchedulers().subscribe({
                ifNotNull(it.body()?.page?.totalCnt) { totalCnt ->
                    counselListOffset = if (totalCnt >= counselListOffset) {
                        isNextRequest = false
                        counselListOffset + 20
                    } else {
                        isNextRequest = true
                        -1
                    }
                }

                // Without data in the response, show the empty or idle state
                ifNull(
                    ifNotNull(it.body()?.data) { items ->
                        if (counselList.value == null) {
                            // The first page becomes the list. Later pages are appended to the
                            // same instance, which is then reassigned so observers fire.
                            counselList.value = items
                        } else {
                            counselList.value?.addAll(items)
                            counselList.value = counselList.value
                        }
                        pagingNet.value = NetworkState.Success
                    }
                ) {
                    // When a response has no data, the state is Empty only if nothing has been
                    // loaded yet; otherwise it is Idle.
                    if (counselList.value?.size == 0 || counselList.value == null) {
                        pagingNet.value = NetworkState.EmptyState
                    } else {
                        pagingNet.value = NetworkState.IdleState
                    }
                }
            }, {
                // The title comes from the first error detail only when an HttpException body is
                // an ErrorResponse; otherwise it is empty. Retry reuses the resolved requestUrl.
                val errorResponse = (it as? HttpException)?.response()?.body() as? ErrorResponse
                pagingNet.value = NetworkState.ErrorState(
                    title = errorResponse?.errors?.firstOrNull()?.detail.orEmpty(),
                    retryLast = {
                        requestList(requestUrl)
                    })
            }).addTo(compositeDisposable)
    }
}
