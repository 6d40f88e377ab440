/*
 * Binds a NoticeItem to a normal-notice row and hands the item's link to the shared link processor
 * when clicked.
 */
package com.renrito.wondershop.mypage.notice.holder

import com.renrito.wondershop.binding.ViewholderNormalNoticeBinding
import com.renrito.wondershop.mypage.notice.dto.NoticeItem
import com.renrito.wondershop.fragment.main.view.base.BaseBannerViewHolder
import com.renrito.wondershop.w.LinkProcessorProvider

class NoticeSimpleItemViewHolder(private val binding: ViewholderNormalNoticeBinding): BaseBannerViewHolder(binding.root) {
    fun bindData(item: NoticeItem) {
        binding.dto = item
        binding.vm = this
    }

    fun itemClick(item: NoticeItem) {
        // If wStyleLinkProc is null, the call is skipped and nothing happens.
        LinkProcessorProvider.wStyleLinkProc?.procLink(binding.root.context, item.link)
    }
}
