/*
 * Holds the today's-brand data as LiveData and moves its selection to a tapped tab.
 */
package com.renrito.wondershop.fragment.main.vm

import androidx.lifecycle.MutableLiveData
import com.renrito.wondershop.base.BaseViewModel
import com.renrito.wondershop.model.TodayBrand
import com.renrito.wondershop.model.TodayBrandTab

/** The today's-brand page: the brands read from the bundled brand info, by tab. */
class BrandFragmentVM : BaseViewModel() {

    val todayBrand = MutableLiveData<TodayBrand?>()

    fun onClickedTab(tab: TodayBrandTab?) {
        // No brand, no tab list, or a tab not in the list (indexOf gives -1) leaves the selection
        // as it is.
        val brand = todayBrand.value ?: return
        brand.list?.indexOf(tab)?.takeIf { it >= 0 }?.let { brand.selectTab(it) }
    }
}
