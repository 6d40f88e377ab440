/*
 * Applies the same drag handling as RecyclerView.attachHorzSwipeProc to the RecyclerView found
 * among this ViewPager2's children. A pager nested in another scrolling container thus keeps
 * sideways swipes until its first or last page is fully shown. The listener goes on the inner
 * RecyclerView, but the guard tag lives on the ViewPager2. The edge checks receive that
 * RecyclerView directly instead of searching the children again.
 */
package com.renrito.wondershop.binding

import android.view.MotionEvent
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.kit.toPx
import com.renrito.wondershop.uicomponent.viewpager.ViewPager2
import renrito.com.wondershoplib.ViewIds

fun ViewPager2.attachSwipeProc() {
    // Only the first RecyclerView child is used; without one, nothing is attached and no tag is
    // set.
    val recyclerView = children.find { it is RecyclerView } as? RecyclerView

    recyclerView?.let {
        if (getTag(ViewIds.attached_swipeproc_event) != true) {
            setTag(ViewIds.attached_swipeproc_event, true)

            it.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                val threShold: Int = 10.toPx()

                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    var isTouchRight = false
                    var isTouchLeft = false
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            lastXPos = e.x.toInt()
                            lastYPos = e.y.toInt()
                            // Claims the gesture at once; later moves decide whether to release
                            // it.
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val xDistance: Float = Math.abs(e.x - lastXPos)
                            val yDistance: Float = Math.abs(e.y - lastYPos)
                            if (yDistance > xDistance && yDistance > threShold) {
                                rv.parent.requestDisallowInterceptTouchEvent(false)
                                return false
                            }
                            // A finger moving left heads toward later pages, which is what
                            // canScrollToRight checks.
                            isTouchRight = e.x < lastXPos
                            isTouchLeft = !isTouchRight
                        }
                        MotionEvent.ACTION_UP -> {
                            lastXPos = 0
                            lastYPos = 0
                        }
                    }

                    if (isTouchRight && this@attachSwipeProc.canScrollToRight(rv)) {
                        if (e.action == MotionEvent.ACTION_MOVE) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        return false
                    }
                    if (isTouchLeft && this@attachSwipeProc.canScrollToLeft(rv)) {
                        if (e.action == MotionEvent.ACTION_MOVE) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        return false
                    }

                    // Reached when the pager sits at its edge in the drag's direction, so the
                    // outer container may take the swipe.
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
}

fun ViewPager2.canScrollToLeft(recyclerView: RecyclerView?): Boolean {
    // Falls back to searching the children when no RecyclerView is passed, and reports true when
    // none exists. Unlike the RecyclerView version, there is no orientation check. The
    // layoutManager must be a LinearLayoutManager.
    val recycler = recyclerView ?: children.find { it is RecyclerView } as? RecyclerView
    recycler?.let {
        val lm = recycler.layoutManager as LinearLayoutManager
        return (lm.findFirstCompletelyVisibleItemPosition() != 0)
    }
    return true;
}

fun ViewPager2.canScrollToRight(recyclerView: RecyclerView?): Boolean {
    val recycler = recyclerView ?: children.find { it is RecyclerView } as? RecyclerView
    recycler?.let {
        // With 3 pages, adapterCount is 2, so once page 2 is fully visible the pager cannot go
        // further right. An empty adapter gives -1, which matches RecyclerView.NO_POSITION.
        val adapterCount = (recycler.adapter?.itemCount ?: 0) - 1
        val lm = recycler.layoutManager as LinearLayoutManager
        return (lm.findLastCompletelyVisibleItemPosition() != adapterCount)
    }
    return true;
}
