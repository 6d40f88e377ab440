/*
 * The list reference is fixed; callers fill it by adding ids.
 */
package com.renrito.wondershop.model

/** The ids of the recently viewed brands whose details are asked for. */
class RecentlyViewedBrandReqData {
    val brandIdList: MutableList<String> = mutableListOf()
}
