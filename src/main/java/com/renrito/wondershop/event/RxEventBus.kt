/*
 * A single PublishSubject shared by the whole app; it keeps no past events, so a late subscriber
 * misses the earlier ones.
 */
package com.renrito.wondershop.event

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app-wide event bus: an event is a map of keys to values, sent with event.onNext and seen by
 * every subscriber at that time.
 */
object RxEventBus {
    val event: PublishSubject<Map<EventKey, Any?>> = PublishSubject.create()
}
