/*
 * Extension functions that subscribe Rx sources on the IO scheduler. The withDefaultSchedulers
 * variants deliver results on the Android main thread. The withIoSchedulers variants deliver
 * results back on IO.
 */
package com.renrito.net

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

fun <T : Any> Single<T>.withDefaultSchedulers() : Single<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

/**
 * Observation stays on IO, so downstream operators and subscribers also run on IO threads.
 */
fun <T : Any> Single<T>.withIoSchedulers() : Single<T> =
        subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

fun <T : Any> Maybe<T>.withDefaultSchedulers() : Maybe<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Maybe<T>.withIoSchedulers() : Maybe<T> =
        subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

/**
 * For Completable, only the main-thread variant exists here.
 */
fun Completable.withDefaultSchedulers() : Completable =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
