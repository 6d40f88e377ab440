/*
 * Hands each Rx error to the optional callback, if one exists.
 */
package app.exception

import io.reactivex.rxjava3.functions.Consumer

class PromoErrorConsumer(private val callback: ((Throwable) -> Unit)?) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        callback?.invoke(e)
    }
}
