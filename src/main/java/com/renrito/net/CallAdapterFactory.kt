/*
 * Retrofit asks get once for each service method's return type. For a parameterized Call it
 * returns an adapter that wraps every Call in MainThreadCall. That wrapper forwards all members to
 * the real call except enqueue and clone.
 */
package com.renrito.net

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts service methods that return [Call]: the call is handed back as it is, except that the
 * callbacks of [Call.enqueue] run on the main thread, where the callers touch views.
 */
class CallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other factories; a raw Call with no type argument
        // is refused as well.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // This is the body type to convert: Call<List<Deal>> gives List<Deal>, and a wildcard such
        // as Call<? extends Foo> gives Foo.
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType(): Type = responseType
            override fun adapt(call: Call<Any>): Call<Any> = MainThreadCall(call)
        }
    }

    /**
     * execute, cancel and the other members go to the delegate through by, so execute still runs
     * on the caller's thread.
     */
    private class MainThreadCall<T>(private val delegate: Call<T>) : Call<T> by delegate {
        private val handler = Handler(Looper.getMainLooper())

        override fun enqueue(callback: Callback<T>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // The callback receives the wrapper, not the inner call, so any cancel or
                    // clone made from it stays wrapped.
                    handler.post { callback.onResponse(this@MainThreadCall, response) }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    handler.post { callback.onFailure(this@MainThreadCall, t) }
                }
            })
        }

        /**
         * Without this override, delegation would return the inner clone, and that copy's
         * callbacks would no longer reach the main thread.
         */
        override fun clone(): Call<T> = MainThreadCall(delegate.clone())
    }

    companion object {
        @JvmStatic
        fun create(): CallAdapterFactory = CallAdapterFactory()
    }
}
