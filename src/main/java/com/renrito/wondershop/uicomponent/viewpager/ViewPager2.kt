/*
 * A RecyclerView with a horizontal LinearLayoutManager and a PagerSnapHelper fills the frame. Each
 * time scrolling comes to rest, notifyPage reads currentItem and passes it to the registered
 * callbacks, but only when it differs from the last page reported. attachIndicator uses that same
 * callback path and a data observer to keep a material TabLayout's tab count and selection in
 * step.
 */
package com.renrito.wondershop.uicomponent.viewpager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * A horizontal pager built on a RecyclerView child that snaps to one page at a time, for pagers
 * that sit inside a vertical list (its swipe handling is added by attachSwipeProc). It keeps the
 * last touch point for that handling, and can drive a TabLayout as its page indicator.
 */
class ViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /** Where the last touch went down; read and written by the swipe handling. */
    var lastXPos: Int = 0
    var lastYPos: Int = 0

    private val recyclerView = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val callbacks = mutableListOf<(Int) -> Unit>()
    /**
     * Starts at NO_POSITION, so the first settle reports its page, even page 0.
     */
    private var lastPage = RecyclerView.NO_POSITION

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reports only when scrolling is idle, so callbacks fire once per settle
                    // rather than per frame.
                    notifyPage()
                }
            }
        })
        addView(recyclerView)
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) {
            recyclerView.adapter = value
            // A new adapter starts over, so its first settled page is reported.
            lastPage = RecyclerView.NO_POSITION
        }

    /**
     * Mid-scroll no page may be fully visible; then the first partly visible page is used.
     * Example: pages 3 and 4 each half shown give 3, and an empty list gives 0.
     */
    var currentItem: Int
        get() = layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it >= 0 }
            ?: layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
        set(value) {
            // Callbacks fire when this scroll comes to rest, not here.
            recyclerView.smoothScrollToPosition(value)
        }

    fun registerOnPageChangeCallback(callback: (Int) -> Unit) {
        callbacks.add(callback)
    }

    private fun notifyPage() {
        val page = currentItem
        if (page != lastPage) {
            lastPage = page
            callbacks.forEach { it(page) }
        }
    }

    /** Makes the tab layout show one tab per page and follow the page shown. */
    fun attachIndicator(indicator: TabLayout) {
        // Tabs are rebuilt only when the count differs. They are added unselected, and then the
        // current page's tab is selected.
        val update = {
            val count = adapter?.itemCount ?: 0
            if (indicator.tabCount != count) {
                indicator.removeAllTabs()
                repeat(count) { indicator.addTab(indicator.newTab(), false) }
            }
            indicator.getTabAt(currentItem)?.select()
        }
        // The observer goes on the adapter set at this moment, and only a whole-data change calls
        // update.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                update()
            }
        })
        registerOnPageChangeCallback { indicator.getTabAt(it)?.select() }
        update()
    }
}
