/*
 * Binds the tab row and its included tab group to the same tab data and to this holder. It keeps
 * the tab so it can decide whether a tap is a change.
 */
package com.renrito.wondershop.fragment.main.viewholder.fashbeauty

import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.model.FashBeautyTab
import com.renrito.wondershop.model.HomeListItem
import renrito.com.wondershoplib.databinding.ViewholderMainFashbeautyBinding

/** The fashion/beauty tab row of the home feed; choosing a tab is handed to the feed's view model. */
class FashBeautyTabVM(
    private val binding: ViewholderMainFashbeautyBinding,
    private val activityVM: WHomeActivityVM?,
    private val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root) {

    private var tab: FashBeautyTab? = null

    fun bindData(item: HomeListItem) {
        tab = item.fashBeautyTab
        binding.dto = item.fashBeautyTab
        binding.vm = this
        binding.vgFashionTab.dto = item.fashBeautyTab
        binding.vgFashionTab.vm = this
        binding.executePendingBindings()
    }

    /** position 0 is the fashion tab, 1 the beauty tab. */
    fun changeFashBeautyTab(position: Int) {
        val selected = tab ?: return
        // Only a real change is passed on. With fashion selected and a section chosen, tapping 0
        // does nothing and tapping 1 switches. With no section chosen, any tap is passed on.
        // Before the first bind, taps are ignored.
        if (selected.fashionTabSelected != (position == 0) || selected.selectedSection == null) {
            fragmentVm?.changeFashBeautyTab(position, selected)
        }
    }
}
