/*
 * A single-method callback that receives a RecyclerView together with its new scroll state as an
 * Int.
 */
package com.renrito.wondershop.binding

import androidx.recyclerview.widget.RecyclerView

/** Told when a list starts or stops scrolling (see RecyclerViewScrollBindingKt). */
interface OnScrollStateListener {
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
}
