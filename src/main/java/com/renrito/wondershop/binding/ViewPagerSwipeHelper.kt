/*
 * Resolves touch conflicts between a ViewPager2 and the scrolling container around it.
 * attachSwipeProc finds the pager's inner RecyclerView and installs an intercept listener that
 * records the down position, blocks the parent from intercepting, and on each move either releases
 * mostly vertical drags or keeps the parent blocked while the pager can still scroll in the drag's
 * direction. canScrollToLeft and canScrollToRight decide that from the first and last completely
 * visible item positions. The listener never consumes events itself; it only toggles the parent's
 * interception.
 */
package com.renrito.wondershop.binding

import android.view.MotionEvent
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.kit.toPx
import renrito.com.wondershoplib.ViewIds
import kotlin.math.abs

/**
 * Top-level, so every pager using attachSwipeProc shares this pair; it holds the ACTION_DOWN
 * position truncated to Int and is reset to 0 on ACTION_UP.
 */
var lastXPos = 0
var lastYPos = 0

/**
 * Installs a touch listener on the pager's inner RecyclerView (once per pager) that keeps
 * horizontal drags inside the pager while it can still scroll, and releases vertical drags
 * to the parent.
 */
fun ViewPager2.attachSwipeProc() {
    val recyclerView = children.filterIsInstance<RecyclerView>().firstOrNull()
    recyclerView?.let {
        // The tag guard means calling this again, for example on every rebind, still adds only one
        // listener.
        if (getTag(ViewIds.attached_swipeproc_event) != true) {
            setTag(ViewIds.attached_swipeproc_event, true)

            recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // A vertical move must exceed this many pixels before the parent is released.
                val threShold = 10.toPx()
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    var swipeRight = false
                    var swipeLeft = false
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            lastXPos = e.x.toInt()
                            lastYPos = e.y.toInt()
                            // Blocking the parent at the start of each gesture lets the first
                            // horizontal moves reach the pager.
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_UP -> {
                            lastXPos = 0
                            lastYPos = 0
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val x2 = e.x
                            val y2 = e.y
                            val xDelta = abs(x2 - lastXPos)
                            val yDelta = abs(y2 - lastYPos)
                            // Example: down at (100,100), move to (104,130) gives xDelta 4 and
                            // yDelta 30; if 30 exceeds the threshold, the parent may intercept and
                            // the vertical scroll goes to it.
                            if (yDelta > xDelta && yDelta > threShold) {
                                rv.parent.requestDisallowInterceptTouchEvent(false)
                                return false
                            }
                            // Down at x=200 and move to x=150 makes swipeRight true; an unchanged
                            // x counts as swipeLeft.
                            swipeRight = e.x < lastXPos
                            swipeLeft = !swipeRight
                        }
                    }
                    // While more items lie in the drag direction the parent stays blocked; at the
                    // edge control falls through and releases it, so the outer container can take
                    // the swipe.
                    if (swipeRight && canScrollToRight(rv)) {
                        if (e.action == MotionEvent.ACTION_MOVE) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        return false
                    }
                    if (swipeLeft && canScrollToLeft(rv)) {
                        if (e.action == MotionEvent.ACTION_MOVE) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        return false
                    }
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    // Always false, so the RecyclerView keeps its normal scrolling.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }

            })
        }
    }
}

/**
 * Returns false only when item 0 is completely visible; with no RecyclerView found, or mid-scroll
 * when the layout manager reports no fully visible item, it returns true.
 */
fun ViewPager2.canScrollToLeft(view: RecyclerView?): Boolean {
    val recyclerView = view ?: children.filterIsInstance<RecyclerView>().firstOrNull()
    recyclerView?.let {
        if ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
            return false
        }
    }
    return true
}

fun ViewPager2.canScrollToRight(view: RecyclerView?): Boolean {
    val recyclerView = view ?: children.filterIsInstance<RecyclerView>().firstOrNull()
    recyclerView?.let {
        // With no adapter itemCount is 0, so the comparison is against -1, the value
        // LinearLayoutManager returns when no item is fully visible.
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        // Example: with 5 items, the pager cannot scroll right once index 4 is completely visible.
        if ((recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == itemCount - 1) {
            return false
        }
    }

    return true
}
