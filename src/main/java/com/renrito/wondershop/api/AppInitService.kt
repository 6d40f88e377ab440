/*
 * Takes a full address per call and returns a raw ResponseBody, so no converter touches the JSON.
 */
package com.renrito.wondershop.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/** The init JSON request; the body is read as text by the init reader. */
interface AppInitService {

    @GET
    fun getAppInit(@Url url: String): Call<ResponseBody>
}
