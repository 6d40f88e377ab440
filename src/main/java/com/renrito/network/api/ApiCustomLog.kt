/*
 * sendCustomLog builds one POST ApiSender carrying the JSON body and the headers, then hands it to
 * ApiWizard's volleyRequest. The shared networkResponse then passes the outcome on to the caller's
 * IApiResponse through ApiWizard.
 */
package com.renrito.network.api

import android.content.Context
import app.core.ApiRequest
import com.android.volley.Request
import com.google.gson.JsonObject
import com.renrito.network.ApiWizard
import com.renrito.network.api.data.info.ApiSender
import org.json.JSONObject

/**
 * Posts a batch of custom logs (the "info" and "dataset" body the custom log manager builds) to the
 * log server named in the init data. The reply body is not read: any answer is a success.
 */
class ApiCustomLog {

    private val networkResponse = object : ApiWizard.INetworkResponse {
        override fun onSuccess(apiSender: ApiSender) {
            ApiWizard.sendIApiResponseSuccess(apiSender)
        }

        override fun onError(apiSender: ApiSender) {
            // Sets status -200 before the caller's error callback sees the failure.
            apiSender.apiInfo.status = -200
            ApiWizard.sendIApiResponseError(apiSender)
        }
    }

    /**
     * A [timeout] of zero or less keeps the default; a log is never retried.
     */
    fun sendCustomLog(context: Context, url: String, timeout: Int, body: JsonObject, headers: Map<String, String>?, apiResponse: ApiWizard.IApiResponse?): ApiRequest {
        val apiWizard = ApiWizard.getIntance()

        val apiSender = ApiSender(context, false, Request.Method.POST, url, null, apiWizard.defaultHttpClient, 0, apiResponse, networkResponse)
        // The Gson object is rebuilt as an org.json object from its JSON text, which is the form
        // apiInfo holds.
        apiSender.apiInfo.jsonObject = JSONObject(body.toString())
        // Null headers are stored as given.
        apiSender.apiInfo.customHeaders = headers
        if (timeout > 0) {
            apiSender.apiInfo.timeout = timeout
        }
        apiSender.apiInfo.timeoutRetryCount = 0
        return apiWizard.volleyRequest(apiSender)
    }
}
