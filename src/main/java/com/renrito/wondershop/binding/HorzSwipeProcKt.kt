/*
 * Keeps a horizontal RecyclerView in charge of sideways drags while it can still scroll that way.
 * Vertical drags, and drags past either end, go back to its parent. The touch listener stores the
 * down point in lastXPos and lastYPos and measures each move from it. It then asks canScrollToLeft
 * or canScrollToRight whether to block the parent's interception. It never consumes events itself.
 */
package com.renrito.wondershop.binding

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.kit.toPx
import renrito.com.wondershoplib.ViewIds

fun RecyclerView.attachHorzSwipeProc() {
    // The tag marks the view as already wired, so calling this again on a rebound view adds no
    // second listener.
    if (getTag(ViewIds.attached_swipeproc_event) != true) {
        setTag(ViewIds.attached_swipeproc_event, true)
        addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            val threShold: Int = 10.toPx()

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                var isTouchRight = false
                var isTouchLeft = false
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastXPos = e.x.toInt()
                        lastYPos = e.y.toInt()
                        // Claims the gesture at once so the parent cannot intercept it before the
                        // first move is classified.
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val xDistance: Float = Math.abs(e.x - lastXPos)
                        val yDistance: Float = Math.abs(e.y - lastYPos)
                        // Only a move that is mostly vertical and longer than threShold releases
                        // the gesture to the parent; small vertical jitter during a sideways drag
                        // keeps it here.
                        if (yDistance > xDistance && yDistance > threShold) {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                            return false
                        }
                        // A finger moving left reveals items on the right. For example, a down at
                        // x 300 followed by a move to x 250 sets isTouchRight.
                        isTouchRight = (e.x < lastXPos)
                        isTouchLeft = !isTouchRight
                    }
                    MotionEvent.ACTION_UP -> {
                        lastXPos = 0
                        lastYPos = 0
                    }
                }

                if (isTouchRight && this@attachHorzSwipeProc.canScrollToRight()) {
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }
                if (isTouchLeft && this@attachHorzSwipeProc.canScrollToLeft()) {
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }

                // Reached when the drag has hit the list's end in its direction, so the parent is
                // allowed to take over the swipe.
                if (e.action == MotionEvent.ACTION_MOVE) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }
}

/**
 * Requires a LinearLayoutManager, otherwise the cast throws. A horizontal list reports false only
 * while item 0 is fully visible; vertical lists always report true.
 */
fun RecyclerView.canScrollToLeft(): Boolean {
    val layoutManager = this.layoutManager as LinearLayoutManager
    if(layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
        return (layoutManager.findFirstCompletelyVisibleItemPosition() != 0)
    }

    return true;
}

fun RecyclerView.canScrollToRight(): Boolean {
    val layoutManager = this.layoutManager as LinearLayoutManager
    if(layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
        // With 5 items adapterCount is 4, so the result turns false once item 4 is fully visible.
        val adapterCount = (this.adapter?.itemCount ?: 0) - 1
        return (layoutManager.findLastCompletelyVisibleItemPosition() != adapterCount)
    }
    return true;
}
