/*
 * Result defaults are false, null and 0 until the reply sets them.
 */
package com.renrito.wondershop.model

/** The answer to a wish or un-wish: whether it was done, and a message to show when given. */
class WishResponse {
    var success: Boolean = false
    var message: String? = null
    var totalCount: Int = 0
}
