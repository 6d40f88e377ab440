/*
 * Data-binding adapters that forward RecyclerView scroll callbacks to an OnHomeScrollListener and,
 * optionally, an OnScrollStateListener. A null scroll listener registers nothing. Each non-null
 * binding adds a new OnScrollListener without removing ones added earlier.
 */
@file:JvmName("RecyclerViewScrollBindingKt")

package com.renrito.wondershop.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import renrito.com.wondershoplib.ViewIds

@BindingAdapter("onNestHomeScrolled")
fun RecyclerView.addOnHomeScroll(scrollListener: OnHomeScrollListener?) {
    scrollListener?.let {
        this.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val scrollYPos = recyclerView.computeVerticalScrollOffset()
                // Stores the absolute vertical offset in a view tag before forwarding, rather than
                // the per-event dy, so code holding only the view can read the current position.
                recyclerView.setTag(ViewIds.currentScrollYPosition, scrollYPos)
                scrollListener.onScrolled(recyclerView, dx, dy)
            }
        })
    }
}

@BindingAdapter("onNestScrolled")
fun RecyclerView.addOnScroll(scrollListener: OnHomeScrollListener?) {
    scrollListener?.let {
        this.addOnScrollListener(object: RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollListener.onScrolled(recyclerView, dx, dy)
            }
        })
    }
}

@BindingAdapter("onScrolled", "onScrollStateChanged")
fun RecyclerView.setOnScrolled(scrollListener: OnHomeScrollListener?, stateListener: OnScrollStateListener?) {
    // Registration depends on scrollListener alone: a state listener bound without a scroll
    // listener never receives state changes.
    scrollListener?.let {
        this.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollListener.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                stateListener?.onScrollStateChanged(recyclerView, newState)
            }

        })
    }
}
