package com.renrito.wondershop.event

import g.a.c1.b.i0
import g.a.c1.c.c
import g.a.c1.g.subscribeBy

/**
 * onNext 로 이벤트를 전달하고, 에러는 스택 트레이스만 출력하는 구독
 */
fun <T> i0<T>.handleEvent(onNext: (T) -> Unit): c =
	subscribeBy(
		onError = {
			it.printStackTrace()
		},
		onNext = onNext
	)
