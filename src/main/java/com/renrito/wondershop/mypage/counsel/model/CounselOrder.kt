/*
 * Wrapper whose data list is null when nothing was set.
 */
package com.renrito.wondershop.mypage.counsel.model

/**
 * The recent order products offered by the counsel form.
 */
class CounselOrder {
    val data: List<CounselProductItem>? = null
}
