/*
 * Waits for a global layout of the fragment's web view, then unregisters itself and opens the
 * stored url when StringUtils.isNotNull accepts it. This way loading starts only after layout, and
 * at most once per registration. Exceptions are logged, not thrown.
 */
package renrito.com.wondershoplib.stylepart

import android.view.ViewTreeObserver
import app.util2.LogUtil
import renrito.com.wondershoplib.prefs.StringUtils

class WebLayoutListener internal constructor(private val url: String, private val fragment: WonderShopToolbarWebFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        try {
            val observer = fragment.mWebview.getViewTreeObserver()
            // Removing a listener from an observer that is no longer alive throws, so nothing is
            // done in that case.
            if (observer.isAlive()) {
                fragment.mWebview.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                if (StringUtils.isNotNull(url)) {
                    fragment.__openUrl(url)
                }
            }
        } catch (e: Exception) {
            LogUtil.except(e)
        }
    }
}
