/*
 * Status, message and answer list, each null until set.
 */
package com.renrito.wondershop.mypage.counsel.model

/**
 * Reply of the counsel answer request: the answers of one counsel.
 */
class ReplyAboutCounsel {
    val status: Int? = null
    val msg: String? = null
    val data: List<CounselReply>? = null
}
