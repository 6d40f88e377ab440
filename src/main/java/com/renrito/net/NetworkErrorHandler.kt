/*
 * Errors pass from dispatch through one PublishSubject to every registered consumer. Registrations
 * are keyed by owner identity and tag, so unregister can dispose the matching subscription. An
 * error dispatched while nobody is registered is lost, because a PublishSubject keeps nothing for
 * later subscribers.
 */
package com.renrito.net

import android.content.Context
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Carries failed calls to the screens: a caller dispatches the error under its name with the
 * action that retries it, and the screens registered under an owner and tag receive every error
 * on the main thread (each checks the publisher it cares about).
 */
object NetworkErrorHandler {

    /** A failed call: the error, who made the call and how to make it again. */
    class NetworkErrorEvent(val error: Throwable, val publisher: String?, val retry: (() -> Unit)?)

    private val events = PublishSubject.create<NetworkErrorEvent>()
    private val registrations = mutableMapOf<Pair<Int, String>, Disposable>()

    /** Receives the errors until [unregister]; a second registration under the same owner and tag replaces the first. */
    @JvmStatic
    @Synchronized
    fun register(owner: Any, tag: String, consumer: Consumer<NetworkErrorEvent>) {
        /**
         * The key uses the identity hash, not equals, so two equal but distinct owners register
         * separately.
         */
        val key = Pair(System.identityHashCode(owner), tag)
        registrations.remove(key)?.dispose()
        /**
         * observeOn moves delivery to the main thread, whatever thread called dispatch.
         */
        registrations[key] = events.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)
    }

    @JvmStatic
    @Synchronized
    fun unregister(owner: Any, tag: String) {
        // Does nothing when no registration matches.
        registrations.remove(Pair(System.identityHashCode(owner), tag))?.dispose()
    }

    @JvmStatic
    fun dispatch(error: Throwable, publisher: String?, retry: (() -> Unit)? = null) {
        events.onNext(NetworkErrorEvent(error, publisher, retry))
    }

    /** The text that tells the user what went wrong. */
    @JvmStatic
    fun getErrorMessage(context: Context, event: NetworkErrorEvent): String = when (val e = event.error) {
        is SocketTimeoutException -> "서버 응답이 지연되고 있습니다. 잠시 후 다시 시도해 주세요."
        is IOException -> "네트워크 연결 상태를 확인해 주세요."
        is HttpException -> "일시적인 오류가 발생했습니다. (${e.code()})"
        else -> e.message.orEmpty()
    }
}
