/*
 * Fetches delivery content lists and search results, merges each response into a ContentTypeList
 * kept under a key in the home or category DataStorage, and reports the outcome through ApiWizard.
 * Both request methods pick a storage, add default parameters, fill an ApiSender with context,
 * key, storage and listener, then enqueue a WonderDeliveryCallBack tagged with the request type.
 * The callback parses the string body, updates the stored list and sends either success or an
 * error status. A delivery request can clear its key first so the next response is treated as a
 * first load, while a search only extends a list already stored.
 */
package com.renrito.network.api

import android.content.Context
import android.text.TextUtils
import app.util.JsonUtils
import com.renrito.net.ApiCallException
import com.renrito.net.ApiCallResponse
import com.renrito.net.ApiCallback
import com.renrito.net.ApiClient
import com.renrito.network.ApiWizard
import com.renrito.network.DataStorage
import com.renrito.network.api.data.contentstype.ContentTypeList
import com.renrito.network.api.data.info.ApiSender
import com.renrito.network.api.wonderdelivery.WonderDeliveryApi
import com.renrito.network.common.utils.GsonUtils
import com.renrito.network.exception.GnbNeedUpdateException
import com.renrito.network.parse.ParseDeliveryList
import com.renrito.network.parse.ParseGnbMenuInfo
import okhttp3.ResponseBody
import org.json.JSONObject

class ApiWonderDelivery {

    /**
     * Chooses the backing store: Home maps to mainStorage, and Category maps to categoryStorage.
     */
    enum class StorageType {
        Home,
        Category
    }

    /**
     * Built on first use, so no API instance exists until a request is made.
     */
    private val wonderDeliveryApi: WonderDeliveryApi by lazy {
        ApiClient.create<WonderDeliveryApi>(WonderDeliveryApi::class.java)
    }

    /**
     * Type is WonderDelivery or SearchProduct from the companion object. On entry,
     * apiSender.dataInfo.data holds the depth for delivery requests. After a success it holds the
     * resulting list.
     */
    class WonderDeliveryCallBack(
        val type: Int,
        val apiSender: ApiSender
    ) : ApiCallback<ResponseBody>() {

        /**
         * Only a non-empty string body from a delivery request is inspected. Error code "1001"
         * sets status -402 with the detail text as data, and any other code leaves the status
         * unchanged. For a delivery request with an empty body, the status is also left unchanged.
         */
        override fun onFailure(call: ApiCallResponse<ResponseBody>, t: ApiCallException) {
            val responseData = call.getResponse()

            if (type==WonderDelivery && responseData is String) {
                if (!TextUtils.isEmpty(responseData)) {
                    try {
                        val responseJson = JSONObject(responseData)
                        // An empty or missing errors array throws here and falls through to the
                        // -200 status below.
                        val errorObject = JsonUtils.getJsonArray(responseJson, "errors").getJSONObject(0)
                        val errorCode = JsonUtils.getJsonString(errorObject, "code", "-1")

                        when {
                            errorCode == "1001" -> {
                                apiSender.apiInfo.status = -402
                                apiSender.dataInfo.data = JsonUtils.getJsonString(errorObject, "detail", "")
                            }
                        }
                    } catch (e: Exception) {
                        apiSender.apiInfo.status = -200
                    }
                }
            } else {
                apiSender.apiInfo.status = -200
            }

            ApiWizard.sendIApiResponseError(apiSender)
        }

        override fun onSuccess(response: ResponseBody, call: ApiCallResponse<ResponseBody>) {
            val responseData = call.getResponse()

            if (responseData is String) {
                try {
                    val json = GsonUtils.parseJson(responseData)
                    when (type) {
                        WonderDelivery -> {
                            val dataStorage = apiSender.dataInfo.dataStorage

                            var isGlobalMenu = 0

                            // The global menu check only runs when nothing is stored under the
                            // key, meaning a first load, and the body has isgnbmenu equal to 1. If
                            // doParseJson returns true, the thrown exception becomes status -401.
                            if (dataStorage.getData(apiSender.dataInfo.key) == null && GsonUtils.getAsInt(json, "isgnbmenu", 0) == 1) {
                                if (ParseGnbMenuInfo.doParseJson(json)) {
                                    throw GnbNeedUpdateException()
                                }
                                isGlobalMenu = 1
                            }

                            // This is the depth stored by getWonderDeliveryList. A non-Int value
                            // throws, which is caught as status -200.
                            val mode = apiSender.dataInfo.data as Int

                            val apiData = apiSender.dataInfo.dataStorage.getData(apiSender.dataInfo.key)
                            // Reuse the stored list, or start a new one when nothing usable is stored
                            val list = if (apiData is ContentTypeList) apiData else ContentTypeList()

                            // For a global-menu response the items sit under "list". The third
                            // argument is true when nothing was stored, so parsing starts a fresh
                            // list.
                            ParseDeliveryList.doParseWonderDelivery(
                                if (isGlobalMenu == 1) GsonUtils.getJsonObject(
                                    json,
                                    "list"
                                ) else json,
                                list,
                                apiData == null,
                                mode
                            )

                            // The merged list is written back under the same key, so the next page
                            // appends to it.
                            apiSender.dataInfo.let {
                                it.dataStorage?.let { dataStorage ->
                                    dataStorage.addData(it.key, list)
                                }
                            }

                            // This replaces the depth with the list before notifying the listener.
                            apiSender.dataInfo.data = list
                            ApiWizard.sendIApiResponseSuccess(apiSender)
                        }
                        SearchProduct -> {

                            // A search only appends to a list already stored under the key. If
                            // none is stored, it reports -200 instead.
                            var apiData =
                                apiSender.dataInfo.dataStorage.getData(apiSender.dataInfo.key)

                            if (apiData is ContentTypeList) {

                                ParseDeliveryList.doParseSearchStandardList(
                                    json,
                                    apiData as ContentTypeList?
                                )

                                apiSender.dataInfo.dataStorage.addData(
                                    apiSender.dataInfo.key,
                                    apiData
                                )

                                apiSender.dataInfo.data = apiData

                                ApiWizard.sendIApiResponseSuccess(apiSender)

                            } else {
                                apiSender.apiInfo.status = -200
                                ApiWizard.sendIApiResponseError(apiSender)
                            }
                        }
                    }// end of when
                } catch (gnbE: GnbNeedUpdateException) {
                    apiSender.apiInfo.status = -401
                    ApiWizard.sendIApiResponseError(apiSender)
                } catch (e: Exception) {
                    apiSender.apiInfo.status = -200
                    ApiWizard.sendIApiResponseError(apiSender)
                }
            } else {
                // A non-string response is reported as -301.
                apiSender.apiInfo.status = -301
                ApiWizard.sendIApiResponseError(apiSender)
            }
        }
    }

    /**
     * With isReset true, the key is removed before the request is sent. The response then finds
     * nothing stored, repeats the global menu check and builds a new list.
     */
    fun getWonderDeliveryList(
        context: Context,
        url: String,
        key: String,
        storageType: StorageType,
        depth: Int,
        isReset: Boolean,
        apiResponse: ApiWizard.IApiResponse
    ) {

        val dataStorage: DataStorage = if (storageType == StorageType.Home) ApiWizard.getIntance().dataStorageManager.mainStorage
        else ApiWizard.getIntance().dataStorageManager.categoryStorage

        if (isReset) { dataStorage.remove(key) }

        val apiParam = HashMap<String, String>()
        ApiCommon.setDefaultParams(apiParam)

        val apiSender = ApiSender().apply {
            this.context = context
            this.dataInfo.key = key
            this.dataInfo.isReset = isReset
            this.dataInfo.dataStorage = dataStorage
            this.apiInfo.isErrorDataParsing = true
            this.dataInfo.data = depth
            this.listenerInfo.setApiResponce(apiResponse)
        }

        // The call is asynchronous, and all results arrive through the callback.
        wonderDeliveryApi.getWonderDeliveryList(url, apiParam).enqueue(WonderDeliveryCallBack(WonderDelivery, apiSender))
    }


    /**
     * Default parameters are added directly into the caller's param map, which is then sent as is.
     */
    fun getSearchStandardList(
        context: Context,
        url : String, key: String, storageType: StorageType,
        param: HashMap<String, String>,
        apiResponse: ApiWizard.IApiResponse) {

        val dataStorage: DataStorage =
            if (storageType == StorageType.Home) ApiWizard.getIntance().dataStorageManager.mainStorage else ApiWizard.getIntance().dataStorageManager.categoryStorage

        ApiCommon.setDefaultParams(param)

        val apiSender = ApiSender().apply {
            this.context = context
            this.dataInfo.key = key
            this.dataInfo.dataStorage = dataStorage
            this.listenerInfo.setApiResponce(apiResponse)
        }

        wonderDeliveryApi.getWonderDeliveryList(url, param).enqueue(WonderDeliveryCallBack(SearchProduct, apiSender))
    }

    /**
     * These are the request-type tags the callback uses to choose its parsing branch.
     */
    companion object {
        const val WonderDelivery = 0
        const val SearchProduct = 1
    }

}
