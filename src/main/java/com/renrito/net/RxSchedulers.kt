package com.renrito.net

import g.a.c1.b.r0
import g.a.c1.b.s
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Subscribes on the io pool and delivers results on the Android main thread.
 */
fun <T> r0<T>.withDefaultSchedulers() : r0<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

/**
 * Both the work and the result delivery stay on io threads, so callers must not touch views.
 */
fun <T> r0<T>.withIoSchedulers() : r0<T> =
        subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

fun <T> s<T>.withDefaultSchedulers() : s<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

fun <T> s<T>.withIoSchedulers() : s<T> =
        subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

fun Completable.withDefaultSchedulers() : Completable =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
