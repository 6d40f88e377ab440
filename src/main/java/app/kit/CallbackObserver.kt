/*
 * Passes a Single's result to optional lambdas; if a callback is null, that success or error is
 * silently dropped.
 */
package app.kit

import io.reactivex.rxjava3.observers.DisposableSingleObserver

class CallbackObserver<T>(
    private val onSuccessCallback : ((T) -> Unit)? = null,
    private val onErrorCallback: ((Throwable) -> Unit)? = null) : DisposableSingleObserver<T>() {

    override fun onSuccess(t: T) {
        onSuccessCallback?.invoke(t)
    }

    override fun onError(e: Throwable) {
        onErrorCallback?.invoke(e)
    }

}
