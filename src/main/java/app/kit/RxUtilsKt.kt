/*
 * Subscribes the Single on the io scheduler and delivers its result on the Android main thread
 * through CallbackObserver; dispose of the returned Disposable to drop pending callbacks.
 */
package app.kit

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

fun <T : Any> Single<T>.callBackTo(onSuccess: ((T) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null): Disposable {
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(CallbackObserver(onSuccess, onError))
}
