/*
 * Builds JSON request bodies that describe the device OS and, for confirm, a receive_key object,
 * then sends them through ApiWizard.volleyRequest. confirm and newest differ only in their type
 * constant and in whether receive_key is added. Both pass the same networkResponse instance, a
 * ConfirmNetworkResponse. On error that handler sets status -200. On success it parses the reply
 * on a new thread into NewestResponse, stores it in the sender's data and reports success, or sets
 * status -301 if parsing throws.
 */
package api.request

import android.content.Context
import android.os.Build
import app.log.Logger
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.renrito.network.ApiWizard
import com.renrito.network.ApiWizard.IApiResponse
import com.renrito.network.ApiWizard.INetworkResponse
import com.renrito.network.api.data.info.ApiSender
import app.push.api.data.NewestResponse
import app.core.ApiRequest
import org.json.JSONObject

class ReceiveKeyApi {
    /**
     * One handler per ReceiveKeyApi instance, shared by confirm and newest; module code may
     * replace it before sending.
     */
    internal var networkResponse: INetworkResponse = ConfirmNetworkResponse()

    companion object {
        const val API_TYPE_NEWEST: Int = 0
        const val API_TYPE_CONFIRM: Int = 1
    }

    constructor() {}

    fun confirm(
        context: Context,
        url: String,
        uuid: String?,
        cmpnNo: Int?,
        prodDealNo: Int?,
        apiResponse: IApiResponse?
    ): ApiRequest {
        val apiWizard = ApiWizard.getIntance()
        val defaultHttpClient = apiWizard.getDefaultHttpClient()

        // API_TYPE_CONFIRM is recorded on the sender, but ConfirmResponseTask does not read the
        // request type.
        val apiSender = ApiSender(
            context, false, 1, url, null,
            defaultHttpClient, API_TYPE_CONFIRM, apiResponse, networkResponse
        )
        val jsonObject = JSONObject()
        val osJsonObject = JSONObject()
        osJsonObject.put("os", "Android")
        osJsonObject.put("ver", Build.VERSION.RELEASE)
        val sendJsonObject = JSONObject()
        // Null arguments are left out instead of being sent as JSON null. With all three null,
        // receive_key is sent as an empty object.
        if (uuid != null) {
            sendJsonObject.put("uuid", uuid)
        }
        if(cmpnNo != null) {
            sendJsonObject.put("cmpn_no", cmpnNo)
        }
        if(prodDealNo != null) {
            sendJsonObject.put("prod_deal_no", prodDealNo)
        }
        // Example: uuid "u", cmpnNo 5 and prodDealNo null give
        // {"os":{"os":"Android","ver":<release>},"receive_key":{"uuid":"u","cmpn_no":5}}.
        jsonObject.put("os", osJsonObject)
        jsonObject.put("receive_key", sendJsonObject)
        // The body must be on the sender before volleyRequest, because the sender is handed over
        // as it is.
        apiSender.getApiInfo().setJsonObject(jsonObject)
        return apiWizard.volleyRequest(apiSender)
    }

    fun newest(
        context: Context,
        url: String,
        apiResponse: IApiResponse?
    ): ApiRequest {
        val apiWizard = ApiWizard.getIntance()
        val defaultHttpClient = apiWizard.getDefaultHttpClient()

        val apiSender = ApiSender(
            context, false, 1, url, null,
            defaultHttpClient, API_TYPE_NEWEST, apiResponse, networkResponse
        )
        // Only the os object is sent here, with no receive_key.
        val jsonObject = JSONObject()
        val osJsonObject = JSONObject()
        osJsonObject.put("os", "Android")
        osJsonObject.put("ver", Build.VERSION.RELEASE)
        jsonObject.put("os", osJsonObject)
        apiSender.getApiInfo().setJsonObject(jsonObject)
        return apiWizard.volleyRequest(apiSender)
    }

    class ConfirmNetworkResponse : INetworkResponse {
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
            // Starts a new thread per successful response, so the parse and the listener callbacks
            // run off the thread that called onSuccess.
            Thread(ConfirmResponseTask(apiSender)).start()
        }

        /**
         * 解析是從 thread 結果處理。
         */
        internal class ConfirmResponseTask(private val sender: ApiSender) : Runnable {
            override fun run() {
                try {
                    // A cancelled request returns without notifying apiResponse.
                    if (ApiWizard.isCancelNetwork(sender.getApiInfo().getNetworkRequest())) {
                        return
                    }
                    val gson = GsonBuilder().create()
                    // Replies to newest and to confirm are both parsed into NewestResponse. The
                    // result is set on dataInfo before the success callback fires.
                    sender.getDataInfo().setData(gson.fromJson(sender.getApiInfo().getResponse(), NewestResponse::class.java))
                    ApiWizard.sendIApiResponseSuccess(sender)
                } catch (e: JsonParseException) {
                    sender.getApiInfo().setStatus(-301)
                    ApiWizard.sendIApiResponseError(sender)
                    Logger.printStackTrace(e)
                } catch (e: Exception) {
                    sender.getApiInfo().setStatus(-301)
                    ApiWizard.sendIApiResponseError(sender)
                    Logger.printStackTrace(e)
                }

            }
        }
    }
}
