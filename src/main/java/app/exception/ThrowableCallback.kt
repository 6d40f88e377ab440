/*
 * Forwards a non-null throwable to the optional callback; null is dropped.
 */
package app.exception

class ThrowableCallback(private val callback: ((Throwable) -> Unit)?) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        e?.let { callback?.invoke(it) }
    }
}
