/*
 * Services come in two lifetimes. Lazy ones are built once on first use and shared, while getter
 * properties build a new service on every read, so a caller that keeps one also keeps the address
 * and cookies of that moment.
 */
package com.renrito.wondershop.api

import com.renrito.net.ApiClient

/**
 * The app's Retrofit services, each built once on first use against the server address that
 * ServerUrls gives.
 */
object ApiProvider {

    /**
     * by lazy is synchronized by default, so concurrent first calls still build only one service.
     */
    private val appInit: AppInitService by lazy { ApiClient.create(AppInitService::class.java) }

    fun getAppInitApi(): AppInitService = appInit

    /** Built on each use, so it follows the server address ServerUrls gives at that time. */
    val search: WStyleSearchService
        get() = ApiClient.create(WStyleSearchService::class.java)

    private val recentlyService: RecentlyService by lazy { ApiClient.create(RecentlyService::class.java) }

    /**
     * Returns the same lazily built instance every time.
     */
    fun getRecently(): RecentlyService = recentlyService
    /**
     * My page: the ShopApi service, with the errors of its calls parsed as they name; built on each
     * use, so it carries the cookie jar (the login) ApiManager gives at that time.
     */
    val mypage: ShopApi
        get() = ApiClient.defaultRetrofitBuilder().apply { callAdapterFactories().add(0, ApiParseCallAdapterFactory.create()) }.build()
            .let { it.newBuilder().client((it.callFactory() as okhttp3.OkHttpClient).newBuilder().addInterceptor(ApiParseCallAdapterFactory.TimeoutHeaderInterceptor()).build()).build() }
            .create(ShopApi::class.java)
    /** The home feed's calls. */
    val wstyle: WStyleService by lazy { ApiClient.create(WStyleService::class.java) }
}
