package com.renrito.wondershop.data.model

/**
 * Body of the Q&A delete request: the question to delete.
 */
class QnaDeleteRequest(val qnaSeq: Int)
