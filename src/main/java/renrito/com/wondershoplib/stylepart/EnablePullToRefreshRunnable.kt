/*
 * Turns the fragment's swipe-to-refresh layout back on, skipping the change when isCloseFragment()
 * returns true.
 */
package renrito.com.wondershoplib.stylepart

class EnablePullToRefreshRunnable(private val scope: WebViewSettingScope) : Runnable {
    override fun run() {if (scope.fragment.isCloseFragment()) {
        return
    }
        scope.fragment.mSwipeLayout.isEnabled =true
    }

}
