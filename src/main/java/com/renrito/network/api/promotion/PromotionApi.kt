/*
 * Retrofit resolves a relative @Url against the client's base URL and uses an absolute one as it
 * is. queries become query parameters, and the body comes back raw.
 */
package com.renrito.network.api.promotion

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface PromotionApi {

    /**
     * The promotion list page at [url] (a path under the init server, or a full address).
     */
    @GET
    fun getPromotionList(@Url url: String, @QueryMap queries: Map<String, String>): Call<ResponseBody>
}
