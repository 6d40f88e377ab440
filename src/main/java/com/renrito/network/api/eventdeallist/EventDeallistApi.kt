/*
 * A Retrofit call: @Url gives the full address on each call, each params entry becomes a query
 * parameter, and the raw ResponseBody is left to the caller to parse.
 */
package com.renrito.network.api.eventdeallist

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface EventDeallistApi {

    /**
     * The deal list of one mobile event at [url].
     */
    @GET
    fun getEventDealList(@Url url: String, @QueryMap params: Map<String, String>): Call<ResponseBody>
}
