/*
 * Carries one notice row of the notice list reply; every field is nullable and starts as null, so
 * readers must handle a field the reply left out.
 */
package com.renrito.wondershop.mypage.notice.dto

import com.renrito.data.LinkData

/**
 * One notice of the list: its number, title and date, its place in the list, whether it is an
 * important notice pinned on top ([topYn] "Y") and the page it opens.
 */
class NoticeItem {
    val noticeNo: Long? = null
    val noticeTitle: String? = null
    val regDt: String? = null
    val num: Int? = null
    val topYn: String? = null
    val link: LinkData? = null
}
