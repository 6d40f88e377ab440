/*
 * csHintTextType ties a type to the CounselHint with the same csHintTextType.
 */
package com.renrito.wondershop.mypage.counsel.model

/**
 * A question type of the counsel form and the hint type its contents use.
 */
class CounselType {
    val csCategoryCode: Int? = null
    val csCategoryTitle: String? = null
    val csHintTextType: Int? = null
}
