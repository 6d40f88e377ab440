/*
 * Binds a product row in the counsel-writing list; tapping it posts the item to the view model's
 * counselProduct and then runs the optional onItemClick callback, while convertTime formats
 * epoch-second dates for the layout.
 */
package com.renrito.wondershop.mypage.counsel.viewholder

import com.renrito.wondershop.binding.ViewholderCounselProductBinding
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.mypage.counsel.vm.WriteCounselFragmentVM
import com.renrito.wondershop.mypage.counsel.model.CounselProductItem
import java.text.SimpleDateFormat
import java.util.Locale

class WriteCounselProductHolder(val binding: ViewholderCounselProductBinding, private val vm: WriteCounselFragmentVM, private val onItemClick: (() -> Unit)? = null) : BaseBannerViewHolder(binding.root) {

    fun bindData(item: CounselProductItem) {
        binding.dto = item
        binding.vh = this
        binding.vm = vm
    }

    // time is given in epoch seconds
    fun convertTime(time: Long?): String? = time?.let { SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(it * 1000) }

    fun itemClick(item: CounselProductItem) {
        // postValue hands the value to observers on the main thread later, so the callback below
        // may run before observers see the item.
        vm.counselProduct.postValue(item)
        onItemClick?.invoke()
    }
}
