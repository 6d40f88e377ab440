/*
 * Every smooth scroll, whichever entry point starts it, uses TopSmoothScroller, which aligns the
 * target row with the top and moves at a fixed speed.
 */
package com.renrito.wondershop.util

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose smooth scroll brings a row to the top of the list.
 */
class ScrollLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Overridden so RecyclerView.smoothScrollToPosition also brings the row to the top.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        startSmoothScroll(TopSmoothScroller(recyclerView.context).apply { targetPosition = position })
    }

    /** Scrolls smoothly until the row at [position] is at the top of the list. */
    fun smoothScrollToPositionWithOffset(position: Int) {
        // Null before the list is attached or after it is detached; then nothing scrolls.
        val recyclerView = recyclerView ?: return
        startSmoothScroll(TopSmoothScroller(recyclerView.context).apply { targetPosition = position })
    }

    /**
     * Held between attach and detach, because this method gets no RecyclerView argument.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    private class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * SNAP_TO_START places the row's top edge at the list's top.
         */
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        /**
         * Milliseconds per pixel: at densityDpi 480 that is about 0.104, so 1000 px take about 104
         * ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 50f / displayMetrics.densityDpi
    }
}
