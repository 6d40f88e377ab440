/*
 * Sets each Q&A row's offsets from 16dp; since every row gets top space, neighbouring rows are
 * kept one gap apart.
 */
package com.renrito.wondershop.ui.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the Q&A rows: 16dp at the sides and between rows, and after the last row.
 */
class QnaItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Converts dp to pixels, e.g. 16 × density 3.0 gives 48px; rows with no adapter position
        // returned above get no extra space.
        val space = (16 * view.resources.displayMetrics.density).toInt()
        outRect.left = space
        outRect.right = space
        outRect.top = space
        outRect.bottom = if (position == state.itemCount - 1) space else 0
    }
}
