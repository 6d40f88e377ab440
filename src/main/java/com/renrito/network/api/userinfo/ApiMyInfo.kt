/*
 * Requests the current user's info. requestMyInfo builds an ApiSender from the configured URL and
 * sends it through ApiWizard.volleyRequest with networkResponse as the callback. On success the
 * JSON is parsed into MyInfoId on a new thread and delivered through ApiWizard. Parse failures are
 * reported with status -301 and network errors with -200.
 */
package com.renrito.network.api.userinfo

import android.content.Context
import app.core.ApiRequest
import app.log.Logger
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.renrito.network.ApiWizard
import com.renrito.network.api.data.info.ApiSender

class ApiMyInfo {
    private val TAG = ApiMyInfo::class.java.name
    internal var networkResponse: ApiWizard.INetworkResponse = object : ApiWizard.INetworkResponse {
        override fun onSuccess(apiSender: ApiSender) {
            // Parse off the calling thread
            Thread(Runnable {
                // If the request was cancelled, nothing is delivered, neither success nor error.
                if (!ApiWizard.isCancelNetwork(apiSender.apiInfo.networkRequest)) {
                    try {
                        val json = apiSender.apiInfo.response
                        Logger.d(TAG, "requestMyInfo response = " + json)
                        val response = GsonBuilder().create().fromJson(json, MyInfoId::class.java)
                        apiSender.dataInfo.data = response
                        // Success dispatch runs on the worker thread, not the thread that called
                        // onSuccess.
                        ApiWizard.sendIApiResponseSuccess(apiSender)
                    } catch (e: JsonParseException) {
                        // -301 marks a response that arrived but could not be parsed, as opposed
                        // to -200 for network errors.
                        apiSender.apiInfo.status = -301
                        ApiWizard.sendIApiResponseError(apiSender)
                    }
                }
            }).start()
        }

        override fun onError(apiSender: ApiSender) {
            Logger.d(TAG, "requestCheckAppLoginInfo response onError")
            apiSender.apiInfo.status = -200
            ApiWizard.sendIApiResponseError(apiSender)
        }
    }

    fun requestMyInfo(context: Context, apiResponse: ApiWizard.IApiResponse): ApiRequest? {
        // If myInfo is not configured, the URL is empty and the request is still sent.
        val url = ApiWizard.getIntance().appInitInfo.user.myInfo?.apiUrl ?: ""
        Logger.d(TAG, "requestMyIno url = $url")
        val sender = ApiSender(context, true, 0, url, null, null, 0, apiResponse, networkResponse)
        return ApiWizard.getIntance().volleyRequest(sender)
    }
}
