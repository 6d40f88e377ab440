/*
 * Keeps the today's-brand page as parameter, so every tab bind receives it.
 */
package com.renrito.wondershop.fragment.main.adapter

import com.renrito.wondershop.model.ListViewTypes
import com.renrito.wondershop.model.TodayBrand
import com.renrito.wondershop.model.TodayBrandTab

/** The tabs of the today's-brand page; each tab is bound with the page, which knows the selected one. */
class TodayBrandTabAdapter : HomeItemAdapter<TodayBrandTab>(ListViewTypes.MAIN_BRAND_TAB) {

    /**
     * Tabs already shown keep the old page until they are rebound.
     */
    fun setTodayBrand(brand: TodayBrand?) {
        parameter = brand
    }
}
