/*
 * Maps each NetworkState of the counsel list onto the screen. Loading shows the progress bar.
 * Empty shows the empty-text view and pins the counsel button to the bottom of its RelativeLayout
 * parent. Success or idle hides both views and places the button below tv_explain. An error opens
 * the fragment's network error popup with the state's message and retry action, null is ignored,
 * and failures are logged.
 */
package com.renrito.wondershop.mypage.counsel

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import app.kit.toPx
import app.log.Logger
import com.renrito.wondershop.R
import com.renrito.wondershop.api.NetworkState

class ResultStateObserver<T>(private val fragment: CounselFragment) : Observer<T> {
    override fun onChanged(t: T?) {
        try {
            when (val item = t as NetworkState?) {
                is NetworkState.LoadingState -> {
                    // Only this branch shows the bar; the empty, success and idle branches hide
                    // it, but the error branch leaves it as it is.
                    fragment.binding.pbCounselListLoading.visibility = View.VISIBLE
                }
                is NetworkState.EmptyState -> {
                    fragment.binding.tvEmptyItem.visibility = View.VISIBLE
                    fragment.binding.pbCounselListLoading.visibility = View.GONE

                    // The button stays full width at a height of 56 passed through toPx.
                    val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        56.toPx()
                    )
                    // The 120 bottom margin lifts the button above the parent's bottom edge while
                    // it stays aligned to that edge.
                    layoutParams.setMargins(
                        16.toPx(),
                        0.toPx(),
                        16.toPx(),
                        120.toPx()
                    )
                    layoutParams.addRule(
                        RelativeLayout.ALIGN_PARENT_BOTTOM
                    )
                    fragment.binding.bDoCounsel.layoutParams =
                        layoutParams
                    Unit
                }
                is NetworkState.Success, is NetworkState.IdleState -> {
                    fragment.binding.tvEmptyItem.visibility = View.GONE
                    fragment.binding.pbCounselListLoading.visibility = View.GONE

                    // Fresh LayoutParams replace the old ones whole, so the ALIGN_PARENT_BOTTOM
                    // rule and the large bottom margin from the empty state do not carry over.
                    val layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        56.toPx()
                    )
                    layoutParams.setMargins(
                        16.toPx(),
                        15.toPx(),
                        16.toPx(),
                        20.toPx()
                    )
                    layoutParams.addRule(
                        RelativeLayout.BELOW,
                        R.id.tv_explain
                    )

                    fragment.binding.bDoCounsel.layoutParams =
                        layoutParams

                    Unit
                }
                is NetworkState.ErrorState -> {
                    // The retry action comes from the error state itself, so the popup repeats
                    // whatever request failed.
                    fragment.showNetworkErrorPopup(item.message, item.listRetry)
                }
                null -> Unit
            }
        } catch (t: Throwable) {
            Logger.printStackTrace(t)
        }
    }
}
