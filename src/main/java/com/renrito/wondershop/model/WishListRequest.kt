package com.renrito.wondershop.model

/**
 * Asks for up to limit wishes after seq (0 for the first page), in the given sort order.
 */
data class WishListRequest(val limit: Int, val seq: Long, val sortTypeCd: String)
