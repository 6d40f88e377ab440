package app.kit

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The function form of [callBackTo]: callBackTo(single, onSuccess, onError).
 */
fun <T : Any> callBackTo(single: Single<T>, onSuccess: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null): Disposable =
    single.callBackTo(onSuccess, onError)
