/*
 * A single callback for a fashion/beauty tab change, plus an alias so both names refer to one
 * type.
 */
package com.renrito.wondershop.uicomponent.tablayout

import com.renrito.wondershop.model.FashBeautyTab

/** Told the position of the selected fashion/beauty tab and the tab model it belongs to. */
interface OnFashBeautyTabChangedListener {
    fun onTabChanged(position: Int, tab: FashBeautyTab?)
}

/** The name the tab binding adapters use for it. */
typealias FashBeautyTabListener = OnFashBeautyTabChangedListener
