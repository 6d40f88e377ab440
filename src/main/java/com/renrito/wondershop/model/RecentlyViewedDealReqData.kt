/*
 * Starts empty; ids are added in place, since the list is a val.
 */
package com.renrito.wondershop.model

/** The ids of the recently viewed deals whose details are asked for. */
class RecentlyViewedDealReqData {
    val dealIdList: MutableList<String> = mutableListOf()
}
