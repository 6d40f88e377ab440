/*
 * A FrameLayout holds one horizontal TabStrip, and each equal-weight TabView in it belongs to one
 * Tab. Both a tap and Tab.select go through selectTab. selectTab records the Tab, sets every
 * view's selected flag, and invalidates the strip so that onDraw paints the line under the
 * selected view. The listener hears a reselect, or an unselect followed by a select. The only
 * exception is the first tab's silent selection during construction.
 */
package com.renrito.wondershop.uicomponent.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import renrito.com.wondershoplib.R

/**
 * A row of equal-width text tabs with a line under the selected one. It starts with two tabs;
 * their texts are set by the binding adapters (updateTitle, updateCaption).
 */
class TabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_TAB_COUNT = 2
    }

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab?)
        fun onTabReselected(tab: Tab?)
        fun onTabUnselected(tab: Tab?)
    }

    /** One tab: its position, its text and its view. */
    inner class Tab(val position: Int) {
        internal var view: TabView? = null

        var text: CharSequence? = null
            set(value) {
                field = value
                view?.text = value
            }

        fun select() {
            selectTab(this)
        }

        val isSelected: Boolean
            get() = selectedTab === this
    }

    /** The view of one tab. */
    inner class TabView(context: Context, val tab: Tab) : AppCompatTextView(context) {
        init {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(ContextCompat.getColorStateList(context, R.color.home_tab_text))
            // 12 dp is turned into pixels, e.g. 24 px at density 2.0.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(0, padding, 0, padding)
            setOnClickListener { tab.select() }
        }
    }

    /** The strip that holds the tab views and draws the selected tab's line. */
    inner class TabStrip(context: Context) : LinearLayout(context) {
        private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.home_tab_indicator) }
        private val lineHeight = 2 * resources.displayMetrics.density

        init {
            orientation = HORIZONTAL
            // A LinearLayout without a background skips onDraw, and onDraw is where the indicator
            // line is painted.
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val selected = selectedTab?.view ?: return
            // A selected tab that is invisible or gone gets no line.
            if (selected.visibility == VISIBLE) {
                // Tab views are direct children of the strip, so their left and right edges bound
                // the line, which takes the strip's bottom 2 dp.
                canvas.drawRect(selected.left.toFloat(), height - lineHeight, selected.right.toFloat(), height.toFloat(), paint)
            }
        }
    }

    private val strip = TabStrip(context)
    private val tabs = mutableListOf<Tab>()
    private var selectedTab: Tab? = null
    private var listener: OnTabSelectedListener? = null

    /**
     * Initializers and init blocks run in file order, so this block must stay below strip and
     * tabs, which it uses.
     */
    init {
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        repeat(DEFAULT_TAB_COUNT) { addTab(newTab()) }
        // notify is false, and no listener can be set yet anyway; selectedTabPosition is 0 from
        // the start.
        selectTab(tabs.first(), notify = false)
    }

    val tabCount: Int
        get() = tabs.size

    val selectedTabPosition: Int
        get() = selectedTab?.position ?: -1

    /**
     * The position is the tab count at creation, so tabs must be added in the order they are made.
     */
    fun newTab(): Tab = Tab(tabs.size)

    fun addTab(tab: Tab) {
        val view = TabView(context, tab)
        tab.view = view
        view.text = tab.text
        tabs.add(tab)
        strip.addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    fun getTabAt(index: Int): Tab? = tabs.getOrNull(index)

    /** Replaces the listener; selecting a tab from code tells it as well as a tap does. */
    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }

    private fun selectTab(tab: Tab, notify: Boolean = true) {
        val previous = selectedTab
        // The same tab again changes no state and only reports a reselect.
        if (previous === tab) {
            if (notify) listener?.onTabReselected(tab)
            return
        }
        selectedTab = tab
        tabs.forEach { it.view?.isSelected = it === tab }
        strip.invalidate()
        if (notify) {
            // The old tab's unselect is reported before the new tab's select.
            previous?.let { listener?.onTabUnselected(it) }
            listener?.onTabSelected(tab)
        }
    }
}
