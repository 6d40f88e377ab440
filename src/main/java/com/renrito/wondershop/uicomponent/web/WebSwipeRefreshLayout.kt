/*
 * The pull is decided by looking for a WSEventWebView below this layout.
 */
package com.renrito.wondershop.uicomponent.web

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull-to-refresh around a web section: the pull starts only when its web view is at the top. */
class WebSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /**
     * Returning true blocks the pull. Without such a web view, the default child check decides.
     */
    override fun canChildScrollUp(): Boolean {
        val web = findWebView(this)
        return web?.let { !it.mTopReached } ?: super.canChildScrollUp()
    }

    /**
     * Depth-first from this layout itself; the first match wins, and the search repeats on every
     * call.
     */
    private fun findWebView(view: View): WSEventWebView? {
        if (view is WSEventWebView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                findWebView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
