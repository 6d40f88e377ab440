/*
 * Reads the feed from the GENDER preference and shows it. On a tap it shows the other feed and
 * asks the fragment view model to switch.
 */
package com.renrito.wondershop.fragment.main.viewholder.gender

import com.renrito.wondershop.api.WStyleApi.FeedType
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.preference.PopupFlag
import renrito.com.wondershoplib.databinding.ViewholderMainChangeGenderBinding

/** The row at the foot of the feed that switches the feed between the women's and the men's. */
class GenderSelectVM(
    private val binding: ViewholderMainChangeGenderBinding,
    private val fragmentVm: WHomeFragmentVm?
) : BaseBannerViewHolder(binding.root) {

    private fun currentFeed(): FeedType {
        val value = PopupFlag.GENDER.get(FeedType.Women.value)
        // A missing preference reads as the women's value, and a stored value that matches no
        // FeedType also gives Women.
        return FeedType.values().firstOrNull { it.value == value } ?: FeedType.Women
    }

    fun bindData() {
        binding.feed = currentFeed()
        binding.vm = this
        binding.executePendingBindings()
    }

    fun onChangeGender() {
        // The next feed comes from the preference, not from the binding. This method does not
        // write the preference.
        val next = if (currentFeed() == FeedType.Women) FeedType.Men else FeedType.Women
        binding.feed = next
        fragmentVm?.changeGender(next)
    }
}
