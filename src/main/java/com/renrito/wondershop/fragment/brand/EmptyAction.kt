/*
 * No-op callback, used as a dialog button action that does nothing.
 */
package com.renrito.wondershop.fragment.brand

object EmptyAction : () -> Unit {

    override operator fun invoke() {}
}
