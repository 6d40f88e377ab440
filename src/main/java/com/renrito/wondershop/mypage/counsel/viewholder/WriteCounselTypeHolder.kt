/*
 * Binds a counsel type row; tapping it posts the type to the view model's selectedType, then runs
 * the optional onItemClick callback.
 */
package com.renrito.wondershop.mypage.counsel.viewholder

import com.renrito.wondershop.binding.CategoryTypeViewHolderBinding
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM
import com.renrito.wondershop.mypage.counsel.model.CounselType

class WriteCounselTypeHolder(val binding: CategoryTypeViewHolderBinding, private val vm: WriteCounselFragmentVM, private val onItemClick: (() -> Unit)? = null) : BaseBannerViewHolder(binding.root) {
    fun bindData(item: CounselType) {
        binding.dto = item
        binding.vh = this
        binding.vm = vm
    }

    fun itemClick(item: CounselType) {
        vm.selectedType.postValue(item)
        // A null onItemClick is skipped, so the holder also works without a callback.
        onItemClick?.invoke()
    }
}
