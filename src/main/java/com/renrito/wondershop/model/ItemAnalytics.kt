/*
 * Both fields start at 0 until a holder writes them, as WishListDealViewHolder does at bind time.
 */
package com.renrito.wondershop.model

/**
 * Where an item was shown, kept on the item by its holder so the impression and click logs can
 * report it: the position in its row and the position counted over all rows.
 */
class ItemAnalytics {
    var position: Int = 0
    var totalPosition: Int = 0
}
