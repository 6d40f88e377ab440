/*
 * A single-method callback that receives the scrolled RecyclerView together with its dx and dy
 * values.
 */
package com.renrito.wondershop.binding

import androidx.recyclerview.widget.RecyclerView

/** Told each scroll of a list (see RecyclerViewScrollBindingKt). */
interface OnHomeScrollListener {
    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
}
