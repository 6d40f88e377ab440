/*
 * Holds one popup as read in; popupNo and closeBtnType are 0 when absent, and the other fields are
 * null.
 */
package com.renrito.data.init

/**
 * An event popup: number, name, display period and its links. closeBtnType -1, 0, 1 or 7 picks
 * how long a closed popup stays hidden.
 */
class PopupInfo {
    val popupNo: Int = 0
    val popupNm: String? = null
    val dispStartDt: String? = null
    val dispEndDt: String? = null
    val closeBtnType: Int = 0
    val list: ArrayList<PopupLinkItem>? = null
}
