/*
 * Nested classes follow the reply's data, recentlyOrder, dashBoard path, nullable at every level;
 * each dashboard entry pairs a status key with a string count.
 */
package com.renrito.wondershop.data.model

/**
 * Reply of the order-status request: how many recent orders are in each status ("deposit",
 * "paymentComplete", "preparing", "delivery", "deliveryComplete").
 */
class RecentOrderItem {
    val data: Data? = null

    class Data {
        val recentlyOrder: RecentlyOrder? = null
    }

    class RecentlyOrder {
        val dashBoard: List<DashBoard>? = null
    }

    class DashBoard {
        val schType: String? = null
        val count: String? = null
    }
}
