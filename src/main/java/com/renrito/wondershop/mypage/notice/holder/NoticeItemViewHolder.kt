/*
 * Binds a NoticeItem to an important-notice row and sends the item's link to the shared link
 * processor on click.
 */
package com.renrito.wondershop.mypage.notice.holder

import com.renrito.wondershop.binding.ViewholderImportantNoticeBinding
import com.renrito.wondershop.mypage.notice.dto.NoticeItem
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.w.LinkProcessorProvider

class NoticeItemViewHolder(val binding: ViewholderImportantNoticeBinding): BaseBannerViewHolder(binding.root) {

    fun bindData(item: NoticeItem) {
        binding.dto = item
        binding.vm = this
    }

    fun itemClick(item: NoticeItem) {
        // If no processor is registered, the safe call skips it and the click does nothing.
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, item.link)
    }
}
