/*
 * Read-only counsel record: csId defaults to 0 and every other field to null. Category and status
 * come both as a code and as a display string. The two epoch-second times must be multiplied by
 * 1000 for millisecond APIs.
 */
package com.renrito.wondershop.mypage.counsel.model

/**
 * One counsel of the list: the question, its attached photo, its answer state and the order
 * product it is about. Times are epoch seconds.
 */
class CounselItem {
    val csId: Int = 0
    val dealName: String? = null
    val dealImg: String? = null
    val dealId: String? = null
    val dealEventFlag: Int? = null
    val csTime: Long? = null
    val csTitle: String? = null
    val csContents: String? = null
    val csFile: String? = null
    val csCategory: Int? = null
    val csCategoryString: String? = null
    val csStatus: Int? = null
    val csStatusString: String? = null
    val orderId: Long? = null
    val orderContents: String? = null
    val orderStatusString: String? = null
    val orderTime: Long? = null
}
