/*
 * Reply model; every field is a nullable val defaulting to null, and Page holds the total count,
 * offset and limit for paging.
 */
package com.renrito.wondershop.mypage.counsel.model

/**
 * Reply of the counsel list and of a counsel post: the result status, the paging of the list and
 * the counsels of this page (a post answers with the stored counsel).
 */
class CounselDetail {
    val status: Int? = null
    val msg: String? = null
    val msgType: Int? = null
    val page: Page? = null
    val data: MutableList<CounselItem>? = null

    class Page {
        val totalCnt: Int? = null
        val offset: Int? = null
        val limit: Int? = null
    }
}
