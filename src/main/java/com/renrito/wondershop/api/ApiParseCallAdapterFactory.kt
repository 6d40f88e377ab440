/*
 * Wraps Retrofit's next call adapter for Single methods marked with ApiParseClasses; any other
 * method gets null and is left to later factories. Successes pass unchanged. Both failure shapes,
 * an unsuccessful Response value and an HttpException from the delegate, become the parsed form
 * exactly once.
 */
package com.renrito.wondershop.api

import com.google.gson.Gson
import com.renrito.net.annotation.ApiParseClasses
import io.reactivex.rxjava3.core.Single
import okhttp3.Interceptor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Parses the error body of the calls marked with [ApiParseClasses] as their toErrorParseClass.
 * A call that returns Response<T> where T can hold that class gets the error as its value (its
 * body is the parsed error); every other call fails with an [HttpException] whose response()
 * carries the parsed error as its body.
 */
class ApiParseCallAdapterFactory private constructor(private val gson: Gson) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val parse = annotations.filterIsInstance<ApiParseClasses>().firstOrNull() ?: return null
        if (getRawType(returnType) != Single::class.java || returnType !is ParameterizedType) return null
        val singleType = getParameterUpperBound(0, returnType)
        val wrapped = getRawType(singleType) == Response::class.java && singleType is ParameterizedType
        // Example, with ErrorResponse as the error class: Single<Response<Any>> gives asValue
        // true; a Response whose body type cannot hold it gives false.
        val asValue = wrapped && getRawType(getParameterUpperBound(0, singleType as ParameterizedType))
            .isAssignableFrom(parse.toErrorParseClass.java)

        // nextCallAdapter skips this factory, so the delegate is the adapter the method would get
        // without it.
        @Suppress("UNCHECKED_CAST")
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Single<Any>>
        return object : CallAdapter<Any, Single<Any>> {
            override fun responseType(): Type = delegate.responseType()

            override fun adapt(call: Call<Any>): Single<Any> = delegate.adapt(call)
                .flatMap { value ->
                    val response = value as? Response<*>
                    when {
                        response == null || response.isSuccessful -> Single.just(value)
                        // Response.success rejects a non-2xx raw response, so the raw copy is
                        // rebuilt with code 200.
                        asValue -> Single.just(Response.success(parseError(response, parse), response.raw().newBuilder().code(200).build()))
                        else -> Single.error(ParsedHttpException(response, parseError(response, parse)))
                    }
                }
                .onErrorResumeNext { e ->
                    if (e is HttpException && e !is ParsedHttpException && e.response() != null) {
                        // ParsedHttpException from the flatMap is skipped: its response() is the
                        // rebuilt 200 one with no error body, so parsing it again would only give
                        // null.
                        Single.error(ParsedHttpException(e.response()!!, parseError(e.response()!!, parse)))
                    } else {
                        Single.error(e)
                    }
                }
        }
    }

    private fun parseError(response: Response<*>, parse: ApiParseClasses): Any? = try {
        // use closes the stream, so the body is read only once; a malformed body throws a Gson
        // runtime exception, which is caught below and yields null.
        response.errorBody()?.charStream()?.use { gson.fromJson(it, parse.toErrorParseClass.java) }
    } catch (e: RuntimeException) {
        null
    }

    /** A failed call whose response() has the parsed error body as its body. */
    class ParsedHttpException(response: Response<*>, error: Any?) : HttpException(response) {
        /**
         * code() still reports the original status, because HttpException takes it from the
         * response given to its constructor.
         */
        private val parsed: Response<Any?> = Response.success(error, response.raw().newBuilder().code(200).build())

        override fun response(): Response<*> = parsed
    }

    /**
     * Applies the call timeout a request names in its "x-#timeout" header (milliseconds), and
     * keeps the header off the wire.
     */
    class TimeoutHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            // Example: "x-#timeout: 3000" sets 3-second connect and read timeouts for this call; a
            // non-number, 0 or a negative value keeps the client's timeouts.
            val timeout = chain.request().header(TIMEOUT_HEADER)?.toIntOrNull()
            // The header is removed on every path, so it never reaches the server.
            val request = chain.request().newBuilder().removeHeader(TIMEOUT_HEADER).build()
            if (timeout == null || timeout <= 0) return chain.proceed(request)
            // OkHttp allows these timeout changes only in application interceptors, which is how
            // ApiProvider adds this one.
            return chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                .proceed(request)
        }
    }

    companion object {
        const val TIMEOUT_HEADER = "x-#timeout"

        @JvmStatic
        fun create(): ApiParseCallAdapterFactory = ApiParseCallAdapterFactory(Gson())
    }
}
