/*
 * A null isHintTextWrite is neither true nor false, so callers must decide how to treat it.
 */
package com.renrito.wondershop.mypage.counsel.model

/**
 * The contents hint of a question type: shown as editable text when [isHintTextWrite] is true, as
 * a hint when false.
 */
class CounselHint {
    val csHintText: String? = null
    val csHintTextType: Int? = null
    val isHintTextWrite: Boolean? = null
}
