/*
 * Handles a swipe-to-refresh gesture for the fragment. It asks the fragment whether a
 * script-driven refresh can run, then on the UI handler either schedules a timeout and starts the
 * refresh, or resets the spinner and falls back. The fragment's mIsPullToRefreshing flag blocks
 * overlapping refreshes. This class clears the flag only on the fallback path, so after a
 * successful refresh later gestures are ignored until the flag is cleared elsewhere.
 */
package renrito.com.wondershoplib.stylepart

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import renrito.com.wondershoplib.callback.Callback
import renrito.com.wondershoplib.callback.PullToRefresh

internal class PullRefreshListener(private val fragment: WonderShopToolbarWebFragment) : SwipeRefreshLayout.OnRefreshListener {
    private var pendingTimeout: Runnable? = null
    override fun onRefresh() {
        // Gestures that arrive while the flag is set are dropped.
        if (!fragment.mIsPullToRefreshing.get()) {
            fragment.mIsPullToRefreshing.set(true)
            // Cancels a timeout left from an earlier refresh before a new one can be scheduled.
            fragment.mSwipeLayout.removeCallbacks(pendingTimeout)
            fragment.enablePullToRefresh(Callback<Boolean> { canCallScript ->
                fragment.baseActivity?.uiHandler?.post(object : Runnable {
                    override fun run() {
                        if (canCallScript) {
                            // The fragment's timeout action fires after PULL_TO_REFRESH_TIMEOUT
                            // milliseconds unless the next refresh removes it first.
                            pendingTimeout = fragment.pullToRefreshTimeout?.let { InvokeRunnable(it) }
                            fragment.mSwipeLayout.postDelayed(pendingTimeout, PullToRefresh.PULL_TO_REFRESH_TIMEOUT)
                            fragment.setPullToRefresh()
                        } else {
                            // Clearing both the flag and the spinner lets the next gesture be
                            // accepted.
                            fragment.mIsPullToRefreshing.set(false)
                            fragment.mSwipeLayout.setRefreshing(false)
                            fragment.handlePullToRefreshFallback()
                        }
                    }
                })
            })
        }
    }
}
