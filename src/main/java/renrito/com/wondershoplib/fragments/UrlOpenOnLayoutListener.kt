/*
 * Opens the SchemeData URL in the fragment's web view on the first global layout pass. The
 * listener removes itself before opening, so the URL is opened only once. It opens nothing if the
 * data or its URL is missing, and any exception is logged instead of thrown.
 */
package renrito.com.wondershoplib.fragments

import android.view.ViewTreeObserver
import app.util2.LogUtil
import renrito.com.wondershoplib.data.SchemeData
import renrito.com.wondershoplib.prefs.StringUtils

internal class UrlOpenOnLayoutListener(private val schemeData: SchemeData?, private val fragment: SchemeFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            val viewTreeObserver = fragment.mWebview.getViewTreeObserver()
            // A dead observer cannot take removals, so this pass is skipped.
            if (!viewTreeObserver.isAlive) {
                return
            }
            // Removal comes before opening, so later layout passes cannot open the URL again.
            fragment.mWebview.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            if (schemeData != null && StringUtils.isNotNull(schemeData.url)) {
                fragment.__openUrl(schemeData.url)
            }
        } catch (e: Exception) {
            LogUtil.except(e)
        }

    }
}
