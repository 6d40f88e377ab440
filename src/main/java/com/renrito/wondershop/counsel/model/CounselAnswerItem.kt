/*
 * Mutable holder for one question's answer state: sequence number, blind flag with block info, and
 * reply item, defaulting to 0, false and null.
 */
package com.renrito.wondershop.counsel.model

import com.renrito.network.api.data.qna.BlockInfo
import com.renrito.network.api.data.qna.NpQnaReplyList

/**
 * The expanded answer of one Q&A question: the answer shown, or for a blinded question the reason
 * it was stopped. Only [qnaSeq] is set for a question without an answer.
 */
class CounselAnswerItem {
    var qnaSeq: Int = 0
    var isBlind: Boolean = false
    var blind: BlockInfo? = null
    var answerItem: NpQnaReplyList? = null
}
