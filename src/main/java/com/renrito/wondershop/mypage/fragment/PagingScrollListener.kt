/*
 * Feeds the endless-scroll base class from the view model: paging ends once requestNextUrl is
 * empty, and each further page is requested with that url.
 */
package com.renrito.wondershop.mypage.fragment

import com.renrito.wondershop.api.NetworkState
import com.renrito.wondershop.ui.scroll.EndlessScrollListener

class PagingScrollListener(
    val fragment: MyPageQnaListFragment
) : EndlessScrollListener() {

    override fun isLastPage() = fragment.vm.requestNextUrl.isEmpty()

    override fun isIdle() = fragment.vm.networkState.value == NetworkState.LoadingState

    override fun loadNextPage() {
        fragment.vm.requestList(fragment.vm.requestNextUrl)
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

}
