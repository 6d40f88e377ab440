package com.renrito.wondershop.api

import com.renrito.net.ApiClient

/**
 * The app's Retrofit services, each built once on first use against the server address that
 * ServerUrls gives.
 */
object ApiProvider {

    private val appInit: AppInitService by lazy { ApiClient.create(AppInitService::class.java) }

    fun getAppInitApi(): AppInitService = appInit
}
