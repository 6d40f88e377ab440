/*
 * Handles a swipe-to-refresh gesture on a SchemeFragment. The fragment's mIsPullToRefreshing flag
 * keeps refreshes from overlapping, and enablePullToRefresh decides whether script may run. Its
 * answer is handled on the activity's uiHandler. If script may run, the fragment's pendingAction
 * is scheduled on the swipe layout as a timeout and setPullToRefresh starts the refresh; otherwise
 * the flag and the spinner are reset and onRefreshFinished is called.
 */
package renrito.com.wondershoplib.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import renrito.com.wondershoplib.callback.Callback
import renrito.com.wondershoplib.callback.PullToRefresh

internal class PullToRefreshListener(private val fragment: SchemeFragment) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * Timeout this listener last posted; it is removed before each new refresh, so the listener
     * leaves at most one of its own timeouts queued.
     */
    private var pendingTimeout: Runnable? = null
    override fun onRefresh() {
        // Ignores gestures that arrive while a refresh is already in progress; the flag stays set
        // until the fragment clears it.
        if (!fragment.mIsPullToRefreshing.get()) {
            fragment.mIsPullToRefreshing.set(true)

            fragment.mSwipeLayout.removeCallbacks(pendingTimeout)

            fragment.enablePullToRefresh(object : Callback<Boolean> {
                override fun run(canCallScript: Boolean) {
                    fragment.baseActivity?.uiHandler?.post(object : Runnable {
                        override fun run() {
                            if (canCallScript) {
                                // After PULL_TO_REFRESH_TIMEOUT the fragment's pendingAction runs,
                                // as it stood when the refresh began.
                                pendingTimeout = fragment.pendingAction?.let { InvokeActionRunnable(it) }
                                fragment.mSwipeLayout.postDelayed(pendingTimeout, PullToRefresh.PULL_TO_REFRESH_TIMEOUT)

                                fragment.setPullToRefresh()
                            } else {
                                // Script cannot run, so the guard flag and the spinner are
                                // cleared; the next pull can then start a new refresh.
                                fragment.mIsPullToRefreshing.set(false)
                                fragment.mSwipeLayout.isRefreshing = false
                                fragment.onRefreshFinished()
                            }
                        }
                    })
                }
            })
        }
    }
}
