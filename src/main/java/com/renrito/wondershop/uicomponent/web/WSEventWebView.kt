/*
 * Keeps one flag, refreshed on every scroll, telling whether the page is at its top.
 */
package com.renrito.wondershop.uicomponent.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the home's web sections. It keeps whether the page is scrolled to its top, so
 * pull-to-refresh starts only there.
 */
class WSEventWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyle) {

    /**
     * True at start, since a new page begins at its top.
     */
    var mTopReached: Boolean = true
        private set

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // t ≤ 0 also counts overscroll past the top as top.
        mTopReached = t <= 0
    }
}
