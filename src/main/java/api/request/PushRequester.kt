/*
 * Sends a push-token request and turns its reply into a TokenResponse. request serializes the
 * PushRequest with Gson into a JSONObject, attaches it to a new ApiSender and hands that sender to
 * ApiWizard.volleyRequest. The network layer then calls back PushNetworkResponse. On error it sets
 * status -200; on success it starts a thread running PushResponseTask, which parses the reply and
 * reports success or status -301. The ApiSender carries the body, raw response, status and parsed
 * data through every phase.
 */
package api.request

import android.content.Context
import app.log.Logger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.renrito.network.ApiWizard
import com.renrito.network.ApiWizard.IApiResponse
import com.renrito.network.ApiWizard.INetworkResponse
import com.renrito.network.api.data.info.ApiSender
import app.push.api.data.PushRequest
import app.push.api.data.TokenResponse
import app.core.ApiRequest
import org.json.JSONException
import org.json.JSONObject

class PushRequester {

    /**
     * Every ApiSender built by request gets this handler. As an internal var, code in the same
     * module can replace it, and later requests then use the new handler.
     */
    internal var networkResponse: INetworkResponse = PushNetworkResponse()

    companion object {
        // Stored as the sender's request type. PushResponseTask parses a reply only when its type
        // equals this value.
        const val API_TYPE_TOKEN: Int = 0
    }

    /**
     * Returns the ApiRequest from volleyRequest right away; the outcome reaches apiResponse later
     * through networkResponse.
     */
    fun request(context: Context, url: String, requestPush: PushRequest, apiResponse: IApiResponse): ApiRequest {
        val apiWizard = ApiWizard.getIntance()
        val defaultHttpClient = apiWizard.getDefaultHttpClient()

        val apiSender = ApiSender(context, false, 1, url, null, defaultHttpClient, API_TYPE_TOKEN, apiResponse, networkResponse)

        // If Gson's output cannot be built into a JSONObject, the exception is only logged. The
        // request is still sent, but this call never sets its jsonObject.
        try {
            val jsonString = Gson().toJson(requestPush)
            apiSender.apiInfo.jsonObject = JSONObject(jsonString)
            Logger.d("Push", jsonString)
        } catch (e: JSONException) {
            Logger.printStackTrace(e)
        }

        return apiWizard.volleyRequest(apiSender)
    }

    class PushNetworkResponse : INetworkResponse {

        /**
         * 要求失敗。
         */
        override fun onError(apiSender: ApiSender) {
            apiSender.apiInfo.status = -200
            ApiWizard.sendIApiResponseError(apiSender)
        }

        /**
         * 要求成功時，因被剖析, thread 處理。
         */
        override fun onSuccess(apiSender: ApiSender) {
            // Each successful response gets its own new thread, so parsing runs off the thread
            // that called onSuccess.
            Thread(PushResponseTask(apiSender)).start()
        }

        /**
         * 解析是從 thread 結果處理。
         */
        internal class PushResponseTask(private val sender: ApiSender) : Runnable {
            override fun run() {
                // This parse exists only to log the reply. If it fails, the error is logged and
                // the Gson parse below still runs.
                if (Logger.isEnabled) {
                    try {
                        val response = sender.apiInfo.response
                        val resultObj = JSONObject(response)
                        Logger.d("Push", "response = " + resultObj)
                    } catch (e: JSONException) {
                        Logger.printStackTrace(e)
                    }

                }
                try {
                    // A cancelled request returns here without any callback, so apiResponse hears
                    // neither success nor error.
                    if (ApiWizard.isCancelNetwork(sender.apiInfo.getNetworkRequest())) {
                        return
                    }
                    if (sender.apiInfo.requestType != API_TYPE_TOKEN) {
                        sender.apiInfo.status = -301
                        ApiWizard.sendIApiResponseError(sender)
                        return
                    }
                    val gson = GsonBuilder().create()
                    // The TokenResponse is stored in dataInfo before the success callback, so the
                    // listener can read it from the sender.
                    sender.dataInfo.data = gson.fromJson(sender.apiInfo.response, TokenResponse::class.java)
                    ApiWizard.sendIApiResponseSuccess(sender)
                } catch (e: JsonParseException) {
                    sender.apiInfo.status = -301
                    ApiWizard.sendIApiResponseError(sender)
                    Logger.printStackTrace(e)
                } catch (e: Exception) {
                    sender.apiInfo.status = -301
                    ApiWizard.sendIApiResponseError(sender)
                    Logger.printStackTrace(e)
                }

            }
        }
    }
}
