/*
 * The bar's selection changes only through selectTab. It looks up the tab by index, notes whether
 * that tab is already the selected one, and passes both to the single listener.
 */
package com.renrito.wondershop.uicomponent.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The home's bottom bar: one view per [BottomTab], side by side. The home's view model decides
 * which tab is selected; [selectTab] hands that to the bar, which tells its listener (the
 * section state keeper that swaps the tab's pages).
 */
class HomeBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The tabs in the bar's order; a tab's ordinal is its index everywhere in the home. */
    enum class BottomTab {
        Home,
        Search,
        Brand,
        WishList,
        MyPage
    }

    /**
     * Told the tab that was selected, and whether it was already the selected one.
     */
    var onTabSelectedListener: ((tab: BottomTab, reselected: Boolean) -> Unit)? = null

    /**
     * Null until the first selectTab call, so the first selection is never reported as a reselect.
     */
    var selectedTab: BottomTab? = null
        private set

    init {
        orientation = HORIZONTAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The tabs share the bar's width equally.
        for (i in 0 until childCount) {
            // Replaces whatever layout params the inflated children had with zero width and weight
            // 1.
            getChildAt(i).layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        }
    }

    /** Selects the tab at [index]; an index outside the tabs is ignored. */
    fun selectTab(index: Int) {
        // values() follows the enum order, so index 2 maps to Brand, while 5 or −1 returns without
        // changing anything.
        val tab = BottomTab.values().getOrNull(index) ?: return
        val reselected = (tab == selectedTab)
        selectedTab = tab
        onTabSelectedListener?.invoke(tab, reselected)
    }
}
