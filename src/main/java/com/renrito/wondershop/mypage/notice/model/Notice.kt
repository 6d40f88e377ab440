/*
 * Models the notice list reply: a status and message around one page of notices with its page
 * number, page size and total count.
 */
package com.renrito.wondershop.mypage.notice.model

import com.renrito.wondershop.mypage.notice.dto.NoticeItem

/**
 * Reply of the notice list request: one page of the notices of a tab.
 */
class Notice {
    val status: Int? = null
    val msg: String? = null
    val data: Data? = null

    class Data {
        val totalCount: Int? = null
        val page: Int? = null
        val size: Int? = null
        val list: List<NoticeItem>? = null
    }
}
