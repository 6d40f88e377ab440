/*
 * Request body; linkType stays null unless it is set after construction.
 */
package com.renrito.wondershop.model

/** Wishes (or un-wishes) the deal or product with this id. */
class WishDealRequest(val dealId: Long) {
    var linkType: String? = null
}
