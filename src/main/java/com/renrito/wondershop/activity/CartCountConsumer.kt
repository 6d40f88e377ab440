/*
 * Forwards each emitted cart count to the home activity's cart-count update.
 */
package com.renrito.wondershop.activity

import io.reactivex.rxjava3.functions.Consumer

class CartCountConsumer(private val activity: WStyleHomeActivity) : Consumer<Int> {
    override fun accept(integer: Int) {
        activity.updateCartCount(integer)
    }
}
