/*
 * Sends ad-related requests through ApiWizard and turns their JSON responses into ad models for
 * four request types: plus-deal list, power link, wonder shopping and AI pick. Each public method
 * builds an ApiSender that carries a numeric request type and the shared networkResponse callback,
 * then hands it to volleyRequest. When the response arrives, networkResponse parses it on a new
 * thread and branches on that request type. A parsed model is set on dataInfo, and for most types
 * also added to the storage under its key, before ApiWizard is told of success. Every parse
 * failure is reported as an error with a negative status.
 */
package com.renrito.network.api

import android.content.Context
import app.core.ApiRequest
import app.log.Logger
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.renrito.data.NPDeal
import com.renrito.network.ApiWizard
import com.renrito.network.api.data.ad.AdPlusDealList
import com.renrito.network.api.data.ad.AdPowerLink
import com.renrito.network.api.data.ad.AdWonderShopping
import com.renrito.network.api.data.ad.AiPick
import com.renrito.network.api.data.info.ApiSender
import com.renrito.network.common.utils.GsonUtils
import com.renrito.network.exception.ApiErrorCodeException
import com.renrito.network.exception.GnbNeedUpdateException
import com.renrito.network.parse.ParseDeal
import com.renrito.network.parse.ParseDeliveryList

/**
 * Holds no per-request state; what each request needs travels in its ApiSender, so one instance
 * can serve several requests at once.
 */
class ApiAd {

    /**
     * Request-type code for the plus-deal list. No method here sets it, so a caller of getAd
     * selects this parsing by passing 0 as requestType.
     */
    private var apiTypePlusDealList = 0

    /**
     * Ad-log requests use this code, and their responses are never parsed.
     */
    private val apiTypeLog = 1
    private val apiTypePowerLink = 2
    private val apiTypeWonderShopping = 3
    /**
     * One callback object is shared by every sender this class creates, so a branch must read
     * everything it needs from the ApiSender it is given.
     */
    private val networkResponse = object : ApiWizard.INetworkResponse {
        override fun onSuccess(apiSender: ApiSender) {
            // Parsing runs on a fresh thread for each response, so the success and error
            // notifications are made from this worker thread; any move to another thread is left
            // to ApiWizard.
            val thread = Thread(Runnable {
                try {
                    // A cancelled request gets no callback at all, neither success nor error.
                    if (!ApiWizard.isCancelNetwork(apiSender.apiInfo.networkRequest)) {
                        // The old cached entry is removed before parsing, so if the new response
                        // fails, no stale entry stays under the key.
                        if (apiSender.dataInfo.isReset)
                            apiSender.dataInfo.dataStorage.remove(apiSender.dataInfo.key)

                        when (apiSender.apiInfo.requestType) {
                            apiTypePlusDealList -> {
                                val rootObject = GsonUtils.parseJson(apiSender.apiInfo.response)
                                var findError = false
                                if (GsonUtils.isValidJson(rootObject)) {
                                    // A missing "code" reads as -1 and so fails the check below.
                                    // Only 0 counts as success, so a response with code 3 ends
                                    // with status -301.
                                    val code = GsonUtils.getAsInt(rootObject, "code", -1)
                                    val adPopupText = GsonUtils.getAsString(rootObject, "ad_popup_text", "")
                                    val adTitle = GsonUtils.getAsString(rootObject, "ad_title", "")

                                    if (code == 0) {
                                        val adWonderClick = GsonUtils.getJsonObject(rootObject, "ad_wonder_click")
                                        if (GsonUtils.isValidJson(adWonderClick)) {
                                            // Only fields marked with @Expose are filled from
                                            // "ad_wonder_click". The deals list is filled
                                            // separately from the raw "deals" array on the next
                                            // steps.
                                            val adPlusDealListTemp = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(adWonderClick, AdPlusDealList::class.java)
                                            val deals = GsonUtils.getJsonArray(adWonderClick, "deals")
                                            if (adPlusDealListTemp != null && GsonUtils.isValidJson(deals)) {
                                                // The parsed deals are appended to the list already
                                                // held by the temporary model. The popup text and
                                                // title come from the root object, not from
                                                // ad_wonder_click.
                                                ParseDeal.doParseJsonArrayAdPlusDeal(deals, adPlusDealListTemp.deals)
                                                adPlusDealListTemp.adPopupText = adPopupText
                                                adPlusDealListTemp.adTitle = adTitle

                                                // The data is set and stored before the success
                                                // call, so a listener reading dataInfo or the
                                                // storage finds it in place.
                                                apiSender.dataInfo.data = adPlusDealListTemp
                                                apiSender.dataInfo.dataStorage.addData(apiSender.dataInfo.key, adPlusDealListTemp)

                                                //응답 총 전달
                                                ApiWizard.sendIApiResponseSuccess(apiSender)
                                            } else {
                                                findError = true
                                            }
                                        } else {
                                            findError = true
                                        }
                                    } else {
                                        findError = true
                                    }
                                } else {
                                    findError = true
                                }

                                // Every failed check above ends here, so status -301 is set and
                                // exactly one error callback is sent.
                                if (findError) {
                                    apiSender.apiInfo.status = -301

                                    //응답 총 전달
                                    ApiWizard.sendIApiResponseError(apiSender)
                                }
                            }
                            apiTypePowerLink -> {
                                var findError = false

                                val rootObject = GsonUtils.parseJson(apiSender.apiInfo.response)
                                if (GsonUtils.isValidJson(rootObject)) {
                                    val tempPowerLink = GsonBuilder().create()
                                            .fromJson(rootObject, AdPowerLink::class.java)

                                    // An ads list that is missing or empty counts as a failure. A
                                    // response with "ads": [] is reported as error -301, not as an
                                    // empty success.
                                    if ((tempPowerLink?.ads != null && tempPowerLink.ads!!.size > 0)) {
                                        apiSender.dataInfo.data = tempPowerLink
                                        apiSender.dataInfo.dataStorage.addData(apiSender.dataInfo.key, tempPowerLink)

                                        ApiWizard.sendIApiResponseSuccess(apiSender)
                                    } else {
                                        findError = true
                                    }
                                } else {
                                    findError = true
                                }

                                if (findError) {
                                    apiSender.apiInfo.status = -301

                                    //응답 총 전달
                                    ApiWizard.sendIApiResponseError(apiSender)
                                }
                            }
                            apiTypeWonderShopping -> {
                                var findError = false

                                val rootObject = GsonUtils.parseJson(apiSender.apiInfo.response)
                                if (GsonUtils.isValidJson(rootObject)) {
                                    val tempWonderShopping = GsonBuilder().create()
                                            .fromJson(rootObject, AdWonderShopping::class.java)

                                    // Same rule as power link: the "data" list must hold at least
                                    // one item.
                                    if ((tempWonderShopping?.data != null && tempWonderShopping.data!!.size > 0)) {
                                        apiSender.dataInfo.data = tempWonderShopping
                                        apiSender.dataInfo.dataStorage.addData(apiSender.dataInfo.key, tempWonderShopping)

                                        ApiWizard.sendIApiResponseSuccess(apiSender)
                                    } else {
                                        findError = true
                                    }
                                } else {
                                    findError = true
                                }

                                if (findError) {
                                    apiSender.apiInfo.status = -301

                                    //응답 총 전달
                                    ApiWizard.sendIApiResponseError(apiSender)
                                }
                            }
                            apiTypeAiPick -> {
                                var findError = false

                                val rootObject = GsonUtils.parseJson(apiSender.apiInfo.response)
                                if (GsonUtils.isValidJson(rootObject)) {
                                    val tempAiPickDeal = GsonBuilder().create()
                                            .fromJson(rootObject, AiPick::class.java)

                                    // Deals are added only to the first item of the model's data
                                    // list. If that list is null or empty, this whole block is
                                    // skipped and isValid alone decides the outcome.
                                    tempAiPickDeal.data?.firstOrNull()?.let { aiPickDealData ->
                                        val jsonArray = GsonUtils.getJsonArray(rootObject,"data")
                                        if (jsonArray != null && GsonUtils.isValidJson(jsonArray)){
                                            // The deals are read from the raw JSON, not from the
                                            // Gson model: the "data" array inside the first
                                            // element of the root "data" array.
                                            jsonArray.firstOrNull()?.asJsonObject?.let {
                                                val deliveryListDataArray = GsonUtils.getJsonArray(it,"data")
                                                if (deliveryListDataArray != null && GsonUtils.isValidJson(deliveryListDataArray)) {
                                                    // DeliveryList 딜을 파싱
                                                    deliveryListDataArray.forEach {

                                                        if (GsonUtils.isValidJson(it)) {

                                                            it.asJsonObject?.let {
                                                                if (GsonUtils.isValidJson(it)) {
                                                                    // Entries that ParseDeliveryList cannot turn into an
                                                                    // NPDeal give null and are skipped, so one bad entry
                                                                    // does not fail the response.
                                                                    val npDeal: NPDeal? = ParseDeliveryList.parseNPDeal(it)
                                                                    npDeal?.let {
                                                                        aiPickDealData.aiPickDeals.add(it)
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Unlike the other branches, the AI pick result is only set on
                                    // dataInfo and is not added to dataStorage.
                                    if (tempAiPickDeal.isValid) {
                                        apiSender.dataInfo.data = tempAiPickDeal

                                        ApiWizard.sendIApiResponseSuccess(apiSender)
                                    } else {
                                        findError = true
                                    }
                                } else {
                                    findError = true
                                }

                                if (findError) {
                                    apiSender.apiInfo.status = -301

                                    //응답 총 전달
                                    ApiWizard.sendIApiResponseError(apiSender)
                                }
                            }
                            // Log requests, and any unknown request type, get no callback on a
                            // successful response.
                            apiTypeLog -> {
                                //무시
                            }
                            else -> {
                                //무시
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions are mapped to a status: GnbNeedUpdateException to -401,
                    // ApiErrorCodeException to -200, and JsonParseException or any other exception
                    // to -301. The error callback then fires once.
                    if (e is JsonParseException)
                        apiSender.apiInfo.status = -301
                    else if (e is GnbNeedUpdateException)
                        apiSender.apiInfo.status = -401
                    else if (e is ApiErrorCodeException)
                        apiSender.apiInfo.status = -200
                    else
                        apiSender.apiInfo.status = -301

                    //응답 총 전달
                    ApiWizard.sendIApiResponseError(apiSender)
                    // The stack trace is logged only after the listener has been told of the
                    // error.
                    Logger.printStackTrace(e)
                }
            })
            thread.start()
        }

        // This path runs on the caller's thread, not a worker thread. Any network-level failure is
        // reported as status -200 without reading the response.
        override fun onError(apiSender: ApiSender) {
            apiSender.apiInfo.status = -200
            ApiWizard.sendIApiResponseError(apiSender)
        }

    }

    /**
     * A generic ad request whose parsing is chosen by the caller's requestType. This form of the
     * constructor takes no key or storage, so it relies on ApiSender's own defaults for dataInfo.
     */
    fun getAd(context: Context, requestType: Int, url: String, timeout: Int, params: HashMap<String, String>, apiResponse: ApiWizard.IApiResponse?): ApiRequest {
        val apiSender = ApiSender(context, true, 0, url, params, ApiWizard.getIntance().defaultHttpClient, requestType, apiResponse, networkResponse)
        // A timeout of 0 or below keeps the sender's default timeout.
        if (timeout > 0) {
            apiSender.getApiInfo().timeout = timeout
        }
        // Retries after a timeout are turned off here whatever timeout was passed.
        apiSender.getApiInfo().timeoutRetryCount = 0
        return ApiWizard.getIntance().volleyRequest(apiSender)
    }

    /**
     * The search settings are sent as request parameters. perPage is turned into text, so 20
     * becomes "20".
     */
    fun getAdPowerLink(context: Context?, key: String?, url: String, perPage: Int, timeout: Int, keyword: String, apiResponse: ApiWizard.IApiResponse?): ApiRequest {
        val headerMap = HashMap<String, String>()
        headerMap["channel"] = "m_sampleshop.ch1"
        headerMap["pageSize"] = "" + perPage
        headerMap["query"] = keyword

        // The result is cached in the main storage under key, replacing the old entry because of
        // the reset flag passed as true.
        val apiSender = ApiSender(context, true, 0, url, headerMap, ApiWizard.getIntance().defaultHttpClient, apiTypePowerLink, key, true
                , ApiWizard.getIntance().dataStorageManager.getMainStorage(), apiResponse, networkResponse)
        if (timeout > 0) {
            apiSender.getApiInfo().timeout = timeout
            // Here the retry count is zeroed only when a positive timeout is given. With timeout
            // 0, the sender's default retry count stays.
            apiSender.getApiInfo().timeoutRetryCount = 0
        }
        return ApiWizard.getIntance().volleyRequest(apiSender)
    }

    /**
     * Same flow as the power-link request, but the caller supplies the parameters directly and the
     * second constructor argument is false.
     */
    fun getAdWonderShopping(context: Context?, key: String?, url: String, timeout: Int, params: Map<String, String>?, apiResponse: ApiWizard.IApiResponse?): ApiRequest {
        val apiSender = ApiSender(context, false, 0, url, params, ApiWizard.getIntance().defaultHttpClient, apiTypeWonderShopping, key, true
                , ApiWizard.getIntance().dataStorageManager.getMainStorage(), apiResponse, networkResponse)
        if (timeout > 0) {
            apiSender.getApiInfo().timeout = timeout
            apiSender.getApiInfo().timeoutRetryCount = 0
        }
        return ApiWizard.getIntance().volleyRequest(apiSender)
    }

    /**
     * Fire-and-forget log call: its response is ignored on success, but a network failure still
     * reaches apiResponse as an error.
     */
    fun sendAdLog(context: Context?, url: String?, timeout: Int, params: Map<String, String>?, apiResponse: ApiWizard.IApiResponse?): ApiRequest {
        val apiSender = ApiSender(context, true, 0, url, params, ApiWizard.getIntance().defaultHttpClient, apiTypeLog, apiResponse, networkResponse)
        if (timeout > 0) {
            apiSender.getApiInfo().timeout = timeout
        }
        apiSender.getApiInfo().timeoutRetryCount = 0
        return ApiWizard.getIntance().volleyRequest(apiSender)
    }

    /**
     * The AI pick code is the only public one, so outside callers can pass 4 to getAd to get AI
     * pick parsing.
     */
    companion object {
        const val apiTypeAiPick = 4
    }

}
