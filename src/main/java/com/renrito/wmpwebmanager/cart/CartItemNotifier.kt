/*
 * Pushes a fixed cart count into the cart count subject when run.
 */
package com.renrito.wmpwebmanager.cart

internal class CartItemNotifier(private val count: Int) : Runnable {

    override fun run() {
        CartManager.cartCountSubject().onNext(count)
    }
}
