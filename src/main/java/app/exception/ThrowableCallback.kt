package app.exception

/**
 * Forwards a throwable to the callback; without one it is dropped.
 */
class ThrowableCallback(private val callback: ((Throwable) -> Unit)?) : (Throwable) -> Unit {
    override operator fun invoke(it: Throwable) {
        callback?.invoke(it)
    }
}
