package com.renrito.wondershop.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 일정 시간(ms) 후에 메인 스레드에서 [callback]을 호출합니다.
 */
fun delay(delay: Long, callback: () -> Unit): Disposable {
    // The callback runs after the delay unless the returned Disposable is disposed first, even if
    // the caller has gone away.
    return Completable.timer(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                callback()
            }
}

/** The same call for callers that write ScheduleUtil.delay(...). */
object ScheduleUtil {
    fun delay(delay: Long, callback: () -> Unit): Disposable = com.renrito.wondershop.util.delay(delay, callback)
}
