/*
 * One raw Retrofit call serves both the list page and its next search page: the full @Url differs
 * per call, params become query parameters, and the caller parses the ResponseBody.
 */
package com.renrito.network.api.wonderdelivery

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface WonderDeliveryApi {

    /**
     * A delivery list page, or the next page of its product search, at [url].
     */
    @GET
    fun getWonderDeliveryList(@Url url: String, @QueryMap params: Map<String, String>): Call<ResponseBody>
}
