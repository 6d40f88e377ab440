package com.renrito.wondershop.event

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * onNext 로 이벤트를 전달하고, 에러는 스택 트레이스만 출력하는 구독
 */
fun <T : Any> Observable<T>.handleEvent(onNext: (T) -> Unit): Disposable =
	subscribeBy(
		onError = {
			it.printStackTrace()
		},
		onNext = onNext
	)
