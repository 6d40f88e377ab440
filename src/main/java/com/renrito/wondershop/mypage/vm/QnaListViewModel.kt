/*
 * Keeps a paged list of Q&A items, expands at most one item's answer at a time, and deletes items,
 * reporting every change through LiveData fields that the screen observes. List pages come from
 * requestList and are appended to pageList. Answers are fetched lazily by loadAnswer and held in
 * answerData, whose qnaSeq marks the open row. Each request moves networkState to LoadingState,
 * then to Success or to an ErrorState that carries a retry. Calling onRefreshList before
 * requestList makes the next page replace the list instead of extending it.
 */
package com.renrito.wondershop.mypage.vm

import androidx.lifecycle.MutableLiveData
import com.renrito.data.LinkData
import com.renrito.net.withDefaultSchedulers
import com.renrito.network.api.data.customerreview.mypage.BlockContent
import com.renrito.network.api.data.qna.NpQnaList
import renrito.com.wondershoplib.prefs.StringUtils
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.api.ErrorResponse
import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.constants.AppConstants
import com.renrito.wondershop.counsel.model.CounselAnswerItem
import com.renrito.wondershop.data.model.QnaDeleteRequest
import com.renrito.wondershop.model.mypage.QnaListItem
import retrofit2.HttpException
import renrito.com.wondershoplib.disposables.addTo

class QnaListViewModel : BaseViewModel() {

    /**
     * Null means no page has loaded yet, so the next response replaces the list rather than
     * appending to it.
     */
    val pageList = MutableLiveData<MutableList<QnaListItem>?>()
    /**
     * Set from the paging nextUrl of the last list response, and cleared when the response has
     * none.
     */
    var requestNextUrl = ""

    /**
     * Holds the single expanded answer; null means no row is open.
     */
    var answerData: CounselAnswerItem? = null

    /**
     * Replaced with the popup content of each list page that loads.
     */
    var blindPopup: BlockContent? = null

    inner class QnaItemClickHandler {
        fun onDeleteClick(data: NpQnaList?) {
            data ?: return
            // Only asks the screen to confirm; nothing is deleted until requestDelete is called.
            showDeletePopup.value = data.qnaSeq
        }

        fun onQuestionClick(data: NpQnaList?) {
            data ?: return
            val qnaSeq = data.qnaSeq
            // Acts as a toggle. If item 5 is open and item 5 is clicked, its row collapses. If
            // item 8 is clicked instead, row 5 is collapsed, the list scrolls to row 8, and 8's
            // answer is loaded.
            if (answerData != null && qnaSeq == answerData?.qnaSeq) {
                updateNotifyPosition(data.qnaSeq)
            } else if (answerData != null) {
                updateNotifyPosition(answerData?.qnaSeq)
                scrollTo.value = pageList.value?.indexOfFirst { it.npQnaList.qnaSeq == data.qnaSeq }
                loadAnswer(data)
            } else {
                loadAnswer(data)
            }
        }
    }



    private fun loadAnswer(item: NpQnaList) {
        val position = pageList.value?.indexOfFirst { it.npQnaList.qnaSeq == item.qnaSeq }
        scrollTo.value = position
        // An unanswered item that is not blind needs no request, so the row opens with an answer
        // that holds only qnaSeq.
        if (!item.isAnswer && !item.isBlind) {
            // 답변이 등록되지 않은 문의건
            answerData = CounselAnswerItem().apply {
                this@apply.qnaSeq = item.qnaSeq
            }
            notifyList.value = position
        } else {
            networkState.value = NetworkState.LoadingState
            val url = AppConstants.gAppInitInfo?.mypage?.qna?.delivery?.replyUrl ?: ""
            // Both "…/reply/{qnaSeq}" and "…/reply" become "…/reply/12" for qnaSeq 12.
            val requestUrl = if (url.contains("{qnaSeq}")) {
                url.replace("{qnaSeq}", item.qnaSeq.toString())
            } else {
                "$url/${item.qnaSeq}"
            }

            ApiProvider.mypage.getQnaListAnswer(requestUrl)
                    .withDefaultSchedulers()
                    .subscribe({
                        // With no data in the response, answerData and the row stay unchanged, but
                        // the state still becomes Success.
                        it?.data?.let { data ->
                            answerData = CounselAnswerItem().apply {
                                qnaSeq = item.qnaSeq
                                if (item.isBlind) {
                                    isBlind = true
                                    blind = data.cancelReason
                                }
                                // Only the first reply is shown.
                                answerItem = data.qnaReplyGetDtoList?.firstOrNull()
                            }
                            notifyList.value = pageList.value?.indexOfFirst { it.npQnaList.qnaSeq == item.qnaSeq }
                        }
                        networkState.value = NetworkState.Success
                    }, {
                        networkState.value = NetworkState.ErrorState {
                            // The retry reloads the same item.
                            loadAnswer(item)
                        }
                    })
                    .addTo(compositeDisposable)
        }
    }

    fun onRefreshList() {
        // 초기화
        answerData = null
        // requestNextUrl is left as it is, so callers pick the URL for the next requestList call.
        pageList.value = null
    }

    fun requestDelete(qnaSeq: Int, onSuccess: (Int?) -> Unit, onFailed: (String) -> Unit) {
        networkState.value = NetworkState.LoadingState
        val url = AppConstants.gAppInitInfo?.mypage?.qna?.delivery?.deleteUrl ?: ""

        ApiProvider.mypage.getQnaListDelete(url, QnaDeleteRequest(qnaSeq))
                .withDefaultSchedulers()
                .subscribe({
                    var position: Int? = null
                    // Only return code "0" counts as success; any other code goes to onFailed.
                    if (it?.data?.returnCode == "0") {
                        position = pageList.value?.indexOfFirst { it.npQnaList.qnaSeq == qnaSeq }
                        // The row is removed in place, so pageList observers are not notified;
                        // onSuccess receives the index so the caller can update the view.
                        position?.let { index ->
                            pageList.value?.removeAt(index)
                        }
                        // 응답 성공시 리스트 제거 / 아닐 경우 onFailed로 응답 전달
                        updateEmptyList()
                        onSuccess(position)
                    } else {
                        onFailed(it?.data?.returnMsg ?: "삭제에 실패하였습니다.")
                    }

                    networkState.value = NetworkState.Success
                }, {
                    networkState.value = NetworkState.ErrorState {
                        requestDelete(qnaSeq, onSuccess, onFailed)
                    }
                })
                .addTo(compositeDisposable)

    }

    fun requestList(url: String?) {
        networkState.value = NetworkState.LoadingState

        // A null or empty url loads the first page from the init-info list URL; otherwise the
        // given URL, such as requestNextUrl, is used.
        val requestUrl = if (StringUtils.isNotNullEmpty(url)) url!! else AppConstants.gAppInitInfo?.mypage?.qna?.delivery?.listUrl ?: ""

        ApiProvider.mypage.getQnaList(requestUrl)
                .withDefaultSchedulers()
                .subscribe({ response ->
                    response.body()?.data?.let { data ->
                        requestNextUrl = data.paging?.nextUrl ?: ""

                        val newItems = data.qnaList.map { QnaListItem(it) }.toMutableList()
                        if (pageList.value == null) {
                            pageList.value = newItems
                        } else {
                            pageList.value?.addAll(newItems)
                            // addAll mutates the held list, so it is assigned back to itself to
                            // make observers fire.
                            pageList.value = pageList.value
                        }
                        blindPopup = data.cancelContentPopup
                    }

                    networkState.value = NetworkState.Success
                }, {
                    // Uses the detail of the first error, but only when the failure is an
                    // HttpException whose body is an ErrorResponse.
                    val errorMessage = ((it as? HttpException)?.response()?.body() as? ErrorResponse)?.errors?.firstOrNull()?.detail ?: ""
                    networkState.value = NetworkState.ErrorState(detail = errorMessage) {
                        // The retry reuses the resolved URL, not the original argument.
                        requestList(requestUrl)
                    }
                })
                .addTo(compositeDisposable)
    }

    /**
     * @param qnaSeq : 리스트에서 index를 구할 qnaSeq. 구한 index는 notifyList로 전달됨.
     * qnaSeq가 null 값일 경우에는 항상 -1이 전달됨.
     */
    private fun updateNotifyPosition(qnaSeq: Int?) {
        answerData = null
        // Gives null when no list is loaded, and -1 when qnaSeq is null or is not in the list.
        notifyList.value = pageList.value?.indexOfFirst {
            qnaSeq != null && it.npQnaList.qnaSeq == qnaSeq
        }
    }


    fun updateEmptyList() {
        // A list that was never loaded counts as empty.
        isEmptyList.value = (pageList.value?.size?: 0) == 0
    }

    val showDeletePopup = MutableLiveData<Int>()
    val notifyDelete = MutableLiveData<Int?>()
    /**
     * Carries the index of the row to redraw.
     */
    val notifyList = MutableLiveData<Int?>()
    val scrollTo = MutableLiveData<Int?>()
    val doEventLink = MutableLiveData<LinkData>()

    /**
     * Starts as IdleState before any request.
     */
    val networkState = MutableLiveData<NetworkState>(NetworkState.IdleState)
    val isEmptyList = MutableLiveData<Boolean>(false)
    val isLoading = MutableLiveData<Boolean>()


}
