package com.renrito.wondershop.util

import io.reactivex.rxjava3.disposables.Disposable

/**
 * The scheduling helpers as the screens call them (ScheduleUtil.delay).
 */
object ScheduleUtil {
    fun delay(delay: Long, callback: () -> Unit): Disposable = com.renrito.wondershop.util.delay(delay, callback)
}
