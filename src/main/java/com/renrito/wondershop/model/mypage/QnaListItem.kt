package com.renrito.wondershop.model.mypage

import com.renrito.network.api.data.qna.NpQnaList

/**
 * A row of the Q&A list: the question it shows.
 */
class QnaListItem(val npQnaList: NpQnaList)
