/*
 * Binds one tab of the notice tab row by handing the layout the tab's position, its item, this
 * holder and the shared view model, from which the layout decides the selected look and the tap
 * action.
 */
package com.renrito.wondershop.mypage.notice.holder

import androidx.recyclerview.widget.RecyclerView
import com.renrito.wondershop.binding.NoticeTabBinding
import com.renrito.wondershop.mypage.notice.NoticeFragment
import com.renrito.wondershop.mypage.notice.vm.NoticeFragmentVM

/**
 * A tab of the notice tab row; the layout marks the selected tab and a tap selects this one.
 */
class NoticeTabViewHolder(private val binding: NoticeTabBinding, private val vm: NoticeFragmentVM) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(position: Int, item: NoticeFragment.NoticeTabItem) {
        binding.position = position
        binding.dto = item
        binding.vh = this
        binding.vm = vm
        // Applies the variables now rather than on the next frame, so a recycled holder never
        // shows the previous tab.
        binding.executePendingBindings()
    }
}
