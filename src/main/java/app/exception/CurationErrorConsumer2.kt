/*
 * Passes each Rx error to the optional callback; nothing happens without one.
 */
package app.exception

import io.reactivex.rxjava3.functions.Consumer

class CurationErrorConsumer2(private val callback: ((Throwable) -> Unit)?) :
    Consumer<Throwable> {
    override fun accept(e: Throwable) {
        callback?.invoke(e)
    }
}
