/*
 * Tab state for the page: the selection changes only through selectTab. selectedTab is derived
 * from the index, so both are notified together.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import renrito.com.wondershoplib.BR

/** The today's-brand page: its tabs and the selected one. */
class TodayBrand : BaseObservable() {
    var badge: String? = null
    var list: List<TodayBrandTab>? = null

    @get:Bindable
    var selectedTabIndex: Int = 0
        private set

    @get:Bindable
    val selectedTab: TodayBrandTab?
        get() = list?.getOrNull(selectedTabIndex)

    /** Selects the tab at index; an index outside the tabs is ignored. */
    fun selectTab(index: Int) {
        // With 3 tabs, index 3 or -1 returns with nothing changed; a null or empty list rejects
        // every index.
        if (index < 0 || index >= (list?.size ?: 0)) return
        selectedTabIndex = index
        notifyPropertyChanged(BR.selectedTabIndex)
        notifyPropertyChanged(BR.selectedTab)
    }

    override fun toString(): String = "TodayBrand(tabs=${list?.map { it.tabTitle }}, selected=$selectedTabIndex)"
}
