/*
 * Extensions that run a Single, Maybe or Completable on the IO scheduler and deliver its result on
 * the Android main thread to optional lambdas. Each returns a Disposable that the caller can
 * dispose to stop pending callbacks.
 */
package com.renrito.wondershop.database

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * A null callback means that outcome is dropped silently, errors included, so pass onError when
 * failures matter.
 */
fun <T : Any> Single<T>.callBackTo2(
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
): Disposable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<T>() {
    override fun onSuccess(result: T) {
        onSuccess?.invoke(result)
    }

    override fun onError(e: Throwable) {
        onError?.invoke(e)
    }
})

fun <T : Any> Maybe<T>.callBackTo2(
    onSuccess: ((T) -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
): Disposable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableMaybeObserver<T>() {
    override fun onSuccess(result: T) {
        onSuccess?.invoke(result)
    }

    override fun onError(e: Throwable) {
        onError?.invoke(e)
    }

    // An empty Maybe ends here without calling either callback.
    override fun onComplete() {}
})

fun Completable.callBackTo2(
    onComplete: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null
): Disposable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableCompletableObserver() {
    // Runs on the main thread once the work has finished without error.
    override fun onComplete() {
        onComplete?.invoke()
    }

    override fun onError(e: Throwable) {
        onError?.invoke(e)
    }
})
