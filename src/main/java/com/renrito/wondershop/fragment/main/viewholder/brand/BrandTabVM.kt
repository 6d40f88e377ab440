/*
 * Selects a tapped tab by its index in the page's list.
 */
package com.renrito.wondershop.fragment.main.viewholder.brand

import com.renrito.wondershop.model.TodayBrand
import com.renrito.wondershop.model.TodayBrandTab

/** Selects the tapped tab of a today's-brand page. */
class BrandTabVM(private val brand: TodayBrand?) {

    fun onClickedItem(tab: TodayBrandTab?) {
        // indexOf matches by equality, so the first equal tab wins. A tab not in the list, or a
        // missing page, gives -1.
        val index = brand?.list?.indexOf(tab) ?: -1
        if (index >= 0) {
            brand?.selectTab(index)
        }
    }
}
