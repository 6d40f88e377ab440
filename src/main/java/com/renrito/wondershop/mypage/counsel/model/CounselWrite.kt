/*
 * Form reply: status and msg describe the outcome. Data carries the hints, types, default message
 * and recent orders. Any of these may be null, so each must be checked on its own.
 */
package com.renrito.wondershop.mypage.counsel.model

/**
 * Reply of the counsel form request: what the writing screen offers.
 */
class CounselWrite {
    val status: Int? = null
    val msg: String? = null
    val data: Data? = null

    class Data {
        /** The contents hint of each question type. */
        val csHintText: List<CounselHint>? = null
        /** The question types. */
        val csCategory: List<CounselType>? = null
        /** The contents hint before a type is chosen. */
        val csCategoryDefaultMsg: String? = null
        /** The recent order products a counsel can be about. */
        val orders: CounselOrder? = null
    }
}
