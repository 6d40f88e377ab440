/*
 * Forwards an error to the optional callback, or ignores it otherwise.
 */
package app.exception

/**
 * Best 상품구역 에러 처리
 */
internal class BestProductsErrorCallback(
    private val callback: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        callback?.invoke(e)
    }
}
