/*
 * Builds Retrofit service clients from settings held by ApiManager. create instantiates a service
 * interface from the default builder. defaultRetrofitBuilder requires ApiManager to be initialized
 * first. It then wires a Gson converter, two call adapters and an OkHttp client. That client has
 * 30-second timeouts, no cache, a header interceptor and ApiManager's cookie jar.
 */
package com.renrito.net

import androidx.annotation.NonNull
import app.util.ServerUrls
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    const val TIMEOUT_SEC = 30L

    fun <T> create(
        @NonNull service: Class<T>,
        customOverrideHeader: Boolean = true,
        url: String? = null
    ): T = defaultRetrofitBuilder(url, customOverrideHeader).build().create(service)

    fun defaultRetrofitBuilder(
        url: String? = null,
        customOverrideHeader: Boolean = true,
        gsonConverter: GsonConverterFactory? = null
    ): Retrofit.Builder {
        // This check fails fast because the default header and the cookie jar below both come from
        // ApiManager.
        if (!ApiManager.getInstance().initialized) {
            throw RuntimeException("ApiManager is not initialized.")
        }
        return Retrofit.Builder().apply {
            if (gsonConverter == null) {
                addConverterFactory(GsonConverterFactory.create())
            } else {
                addConverterFactory(gsonConverter)
            }
            // Retrofit tries call adapters in the order they were added, so the RxJava3 adapter is
            // consulted before CallAdapterFactory.
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            addCallAdapterFactory(CallAdapterFactory.create())

            // Each builder gets a fresh dispatcher, so the clients it builds do not share request
            // queues.
            val defaultDispatcher = Dispatcher()

            val builder = OkHttpClient.Builder().apply {
                connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)

                dispatcher(defaultDispatcher)

                cache(null)

                // Override Header
                addInterceptor(HeaderInterceptor(
                    ApiManager.getInstance().defaultHeader,
                    customOverrideHeader
                ))

                cookieJar(ApiManager.getInstance().cookie)

            }

            // A null or empty url falls back to ServerUrls.getWmpInitUrl().
            val baseUrl = if (url == null || url.isEmpty()) {
                ServerUrls.getWmpInitUrl()
            } else {
                url
            }

            client(builder.build())
            baseUrl(baseUrl)
        }
    }
}
