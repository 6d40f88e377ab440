/*
 * Passes each error on to the optional callback; a null callback drops it.
 */
package app.exception

internal class SearchBrandCompleteErrorHandler(val callback: ((Throwable) -> Unit)?): (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        callback?.invoke(error)
    }
}
