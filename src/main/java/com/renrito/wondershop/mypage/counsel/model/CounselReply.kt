/*
 * Text, time and sequence of one answer, each null until set.
 */
package com.renrito.wondershop.mypage.counsel.model

/**
 * The shop's answer to a counsel; the time is in epoch seconds.
 */
class CounselReply {
    val replyText: String? = null
    val replyTime: Long? = null
    val replySeq: Int? = null
}
