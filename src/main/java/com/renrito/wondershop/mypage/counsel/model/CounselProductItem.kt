/*
 * All fields are nullable, so a missing dealId or orderId is null, which is distinct from the 0
 * that means no particular product.
 */
package com.renrito.wondershop.mypage.counsel.model

/**
 * An order product a counsel can be about; dealId and orderId 0 stand for "no particular
 * product". The order time is in epoch seconds.
 */
class CounselProductItem {
    val dealId: Long? = null
    val orderId: Long? = null
    val orderContents: String? = null
    val orderStatusString: String? = null
    val orderTime: Long? = null
    val shoppingType: String? = null
    val shoppingDepth: String? = null
}
