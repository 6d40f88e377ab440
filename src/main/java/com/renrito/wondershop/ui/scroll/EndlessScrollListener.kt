/*
 * Subclasses supply the paging state and the loading action; on every scroll callback the listener
 * first reports whether the first row is out of view, then decides whether to ask for more.
 */
package com.renrito.wondershop.ui.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled down to its last rows, unless the last page is
 * shown or a request is under way; also tells whether the first row has scrolled out of sight.
 */
abstract class EndlessScrollListener(private val threshold: Int = 3) : RecyclerView.OnScrollListener() {

    abstract fun isLastPage(): Boolean

    /** True while a request is under way. */
    abstract fun isIdle(): Boolean

    abstract fun loadNextPage()

    /** Called with whether the rows below the first one are in view. */
    abstract fun onVisibilityChanged(visible: Boolean)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only linear layout managers, grid ones included, are handled; any other is ignored.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        onVisibilityChanged(layoutManager.findFirstVisibleItemPosition() > 0)
        // Only a downward scroll asks for more, and any stop condition skips it.
        if (dy <= 0 || isLastPage() || isIdle()) return
        // With 40 rows and the default threshold of 3, a last visible position of 37 or more loads
        // the next page.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - threshold) {
            loadNextPage()
        }
    }
}
