/*
 * Binding adapter that lets a SwipeRefreshLayout call the bound listener only when its first child
 * is scrolled to the top; otherwise it cancels the pull.
 */
@file:JvmName("SwipeRefreshBindingKt")

package com.renrito.wondershop.binding

import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renrito.wondershop.uicomponent.web.WSEventWebView

@BindingAdapter("swipeRefreshing")
fun SwipeRefreshLayout.refreshing(listener: SwipeRefreshLayout.OnRefreshListener?) {
    listener?.let {
        setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // 상단에 스크롤이 맨 위인지 판별
                val canRefresh = getChildAt(0)?.let { view ->
                    when (view) {
                        is RecyclerView -> {
                            val manager = view.layoutManager as? LinearLayoutManager
                            manager?.let {
                                it.findFirstVisibleItemPosition() == 0
                            }
                        }

                        is NestedScrollView -> {
                            val child = view.getChildAt(0) as? WSEventWebView
                            child?.let { ws ->
                                ws.mTopReached
                            }
                        }

                        is WSEventWebView -> view.mTopReached
                        else -> true
                    }
                }

                // 상단에 있을때만 refresh 수행되도록 설정
                if (canRefresh == null || canRefresh) {
                    listener.onRefresh()
                } else {
                    // Hides the spinner that the pull started, since the bound listener is not
                    // called.
                    isRefreshing = false
                }

            }
        })
    }



}
