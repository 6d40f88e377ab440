/*
 * getNpBestList sends the request with the default parameters, the storage key and the reset flag.
 * When the reply arrives, onSuccess parses it on a new thread, merges the page into the stored
 * NPDealList, writes the list back under the key and reports success. Missing data or any parse
 * failure reports status -301, and a transport error reports -200.
 */
package com.renrito.network.api

import android.content.Context
import app.core.ApiRequest
import app.log.Logger
import com.renrito.network.ApiWizard
import com.renrito.network.api.data.contentstype.NPDealList
import com.renrito.network.api.data.info.ApiSender
import com.renrito.network.common.utils.GsonUtils
import com.renrito.network.parse.ParseNPDeal

/**
 * Loads a best-deal list page by page. The list is kept in the main storage under the caller's
 * key, and each page's deals are appended to it; a reset starts it again.
 */
class ApiNpBestList {

    private val networkResponse = object : ApiWizard.INetworkResponse {
        override fun onSuccess(apiSender: ApiSender) {
            // Parsing runs on a worker thread, and the caller's success or error callback is
            // invoked from that thread through ApiWizard.
            Thread(Runnable {
                // A request cancelled in the meantime gets no callback at all.
                if (ApiWizard.isCancelNetwork(apiSender.apiInfo.networkRequest)) {
                    return@Runnable
                }
                try {
                    val data = GsonUtils.getJsonObject(GsonUtils.parseJson(apiSender.apiInfo.response), "data")
                    // A reply without a valid "data" object counts as an error, not as an empty
                    // list.
                    if (!GsonUtils.isValidJson(data)) {
                        apiSender.apiInfo.status = -301
                        ApiWizard.sendIApiResponseError(apiSender)
                        return@Runnable
                    }

                    val storage = apiSender.dataInfo.dataStorage
                    val key = apiSender.dataInfo.key
                    // A reset ignores the stored list. Otherwise the stored object is reused and
                    // changed in place, so anyone holding it sees the new deals. A non-NPDealList
                    // value under the key is replaced by a new list.
                    val stored = if (apiSender.dataInfo.isReset) null else storage.getData(key) as? NPDealList
                    val list = stored ?: NPDealList()
                    list.contentName = GsonUtils.getAsString(data, "title", "")

                    // Paging as the delivery lists send it: "limit" is the page size.
                    GsonUtils.getJsonObject(data, "paging")?.let { paging ->
                        list.page = GsonUtils.getAsInt(paging, "page", 1)
                        list.totalPage = GsonUtils.getAsInt(paging, "totalPage", 1)
                        list.totalCount = GsonUtils.getAsInt(paging, "totalCount", 0)
                        list.perPage = GsonUtils.getAsInt(paging, "limit", 20)
                        list.next = GsonUtils.getAsString(paging, "nextUrl", "")
                    }

                    // Entries that are not objects, or that doParse turns into null, are skipped.
                    // For example, after a full page of 20, a second page with one bad entry
                    // leaves 39 deals.
                    GsonUtils.getJsonArray(data, "list")?.forEach {
                        if (GsonUtils.isValidJson(it) && it.isJsonObject) {
                            ParseNPDeal.doParse(it.asJsonObject)?.let { deal -> list.dealList.add(deal) }
                        }
                    }

                    // Storage is written only after a full parse, so a failed reset leaves the old
                    // list in storage.
                    storage.addData(key, list)
                    apiSender.dataInfo.data = list
                    ApiWizard.sendIApiResponseSuccess(apiSender)
                } catch (e: Exception) {
                    apiSender.apiInfo.status = -301
                    ApiWizard.sendIApiResponseError(apiSender)
                    Logger.printStackTrace(e)
                }
            }).start()
        }

        override fun onError(apiSender: ApiSender) {
            apiSender.apiInfo.status = -200
            ApiWizard.sendIApiResponseError(apiSender)
        }
    }

    fun getNpBestList(context: Context, url: String, key: String, isReset: Boolean, apiResponse: ApiWizard.IApiResponse?): ApiRequest {
        val apiWizard = ApiWizard.getIntance()
        val params = HashMap<String, String>()
        // Defaults go into a fresh map, so every call sends only those parameters.
        ApiCommon.setDefaultParams(params)

        val apiSender = ApiSender(context, true, 0, url, params, apiWizard.defaultHttpClient, 0, key, isReset,
                apiWizard.dataStorageManager.mainStorage, apiResponse, networkResponse)
        return apiWizard.volleyRequest(apiSender)
    }
}
