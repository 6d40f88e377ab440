/*
 * On each downward scroll it reports the loading state and then, unless a load is running or
 * isNextRequest says stop, calls loadNext near the end.
 */
package com.renrito.wondershop.view.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled down to its last rows, unless a page is loading
 * or the last page has been read.
 */
abstract class EndlessScrollListener(private val threshold: Int = 3) : RecyclerView.OnScrollListener() {

    /** True once the last page has been read, so no further page is asked for. */
    abstract fun isNextRequest(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadNext()

    abstract fun onLoadStateChanged(isLoading: Boolean)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward scrolls and zero-distance layout callbacks are ignored.
        if (dy <= 0) return
        // Only LinearLayoutManager lists are handled; any other layout manager is ignored.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val loading = isLoading()
        onLoadStateChanged(loading)
        if (loading || isNextRequest()) return
        // Example: 20 items with threshold 3 load once position 17 or later is visible.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - threshold) {
            loadNext()
        }
    }
}
