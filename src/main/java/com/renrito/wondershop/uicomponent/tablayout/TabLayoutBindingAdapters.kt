/*
 * Data-binding adapters for the package's TabLayout. Two of them attach a tab-selected listener
 * that forwards the selected position, two select a tab from bound state (a Boolean or a
 * WishListTab.Type), and three write tab captions from bound data. The caption adapters take the
 * first child as a TabStrip and set text on each TabView by index, so the tab views must already
 * exist when binding runs. Reselect and unselect events are ignored throughout.
 */
@file:JvmName("TabLayoutBindingAdapters")

package com.renrito.wondershop.uicomponent.tablayout

import android.view.View
import androidx.databinding.BindingAdapter
import com.renrito.wondershop.model.FashBeautyTab
import com.renrito.wondershop.model.SearchRecBrandTabItem
import com.renrito.wondershop.model.WishListTab

/**
 * Both attributes must be bound in the layout for data binding to pick this adapter.
 */
@BindingAdapter("onFashBeautyTabChanged", "fashBeautyTab")
fun TabLayout.setOnFashBeautyTabChanged(listener: FashBeautyTabListener?, tab: FashBeautyTab?) {
    // A null listener leaves the TabLayout untouched, so any previously attached listener stays in
    // place.
    listener?.also {
        setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selectedTab: TabLayout.Tab?) {
                // A null tab reports position 0. The tab value passed on is the one bound when
                // this adapter last ran, so a changed FashBeautyTab reaches the listener only
                // after the adapter runs again.
                it.onTabChanged(selectedTab?.position ?: 0, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
    }

}

@BindingAdapter("onTabChanged")
fun TabLayout.setOnTabChanged(listener: OnTabChangedListener?) {
    listener?.also {
        setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                it.onTabChanged(tab?.position ?: 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })
    }
}

/**
 * True selects index 0 and false selects index 1; for example, binding false moves the selection
 * to the second tab.
 */
@BindingAdapter("selectedTab")
fun TabLayout.setSelectedTab(isFashionSelected: Boolean) {
    if (isFashionSelected) {
        getTabAt(0)?.select()
    } else if (!isFashionSelected) {
        getTabAt(1)?.select()
    }
}

@BindingAdapter("updateCaption")
fun TabLayout.updateCaption(captionList: List<String>?) {
    if (captionList == null) return
    // If the first child is not a TabStrip, no caption changes.
    val tabLayout = getChildAt(0) as? TabLayout.TabStrip
    tabLayout?.also {
        // Captions map to tabs by position. With two captions and three tabs, tabs 0 and 1 are
        // made visible and get their text, while tab 2 keeps its current text and visibility.
        for ((idx, caption) in captionList.withIndex()) {
            if (tabLayout.childCount > idx) {
                it.getChildAt(idx).visibility = View.VISIBLE
                (it.getChildAt(idx) as? TabLayout.TabView)?.tab?.text = caption
            } else {
                it.getChildAt(idx)?.visibility = View.INVISIBLE
            }
        }
    }
}

/**
 * Same as updateCaption, but each tab's text comes from the item's name.
 */
@BindingAdapter("updateTitle")
fun TabLayout.updateTitle(list: List<SearchRecBrandTabItem>?) {
    if (list == null) return
    val tabLayout = getChildAt(0) as? TabLayout.TabStrip
    tabLayout?.also {
        for ((idx, item) in list.withIndex()) {
            if (tabLayout.childCount > idx) {
                it.getChildAt(idx).visibility = View.VISIBLE
                (it.getChildAt(idx) as? TabLayout.TabView)?.tab?.text = item.name
            } else {
                it.getChildAt(idx)?.visibility = View.INVISIBLE
            }
        }
    }
}

@BindingAdapter("selectedTab")
fun TabLayout.setSelectedTab(type: WishListTab.Type) {
    // Only Deal and Brand move the selection; any other type leaves the current tab selected.
    when (type) {
        WishListTab.Type.Deal -> {
            getTabAt(0)?.select()
        }
        WishListTab.Type.Brand -> {
            getTabAt(1)?.select()
        }
        else -> {}
    }
}

@BindingAdapter("updateTitle")
fun TabLayout.updateTitle(fashBeautyTab: FashBeautyTab?) {
    fashBeautyTab?.also {

        // A missing fashion or beauty caption falls back to fixed text, so the list always has two
        // entries: index 0 for fashion and index 1 for beauty.
        val fashion = it.fashion?.caption ?: "패션"
        val beauty = it.beauty?.caption ?: "뷰티"

        val captionList = listOf(fashion, beauty)
        val tabLayout = getChildAt(0) as? TabLayout.TabStrip
        tabLayout?.also {
            for ((idx, caption) in captionList.withIndex()) {
                if (tabLayout.childCount > idx) {
                    it.getChildAt(idx).visibility = View.VISIBLE
                    (it.getChildAt(idx) as? TabLayout.TabView)?.tab?.text = caption
                } else {
                    it.getChildAt(idx).visibility = View.INVISIBLE
                }
            }
        }
    }
}
