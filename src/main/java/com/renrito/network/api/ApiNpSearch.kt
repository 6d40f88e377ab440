/*
 * All three calls share one NpSearchNetworkResponse, and each sender carries its own API type
 * constant alongside it. Only the search call passes a key, the reset flag and the main storage,
 * so only its results are kept.
 */
package com.renrito.network.api

import android.content.Context
import app.core.ApiRequest
import com.renrito.network.ApiWizard
import com.renrito.network.api.data.info.ApiSender

/**
 * Sends the search calls whose replies [NpSearchNetworkResponse] parses: the result deals (kept in
 * the main storage under the search's key, later pages appended), the search filters and a
 * catalog's more list.
 */
class ApiNpSearch {

    private val networkResponse = NpSearchNetworkResponse()

    fun getNpSearch(context: Context, url: String, key: String, isReset: Boolean, params: HashMap<String, String>, apiResponse: ApiWizard.IApiResponse?): ApiRequest {
        val apiWizard = ApiWizard.getIntance()
        // The caller's own map, not a copy, is handed to setDefaultParams.
        ApiCommon.setDefaultParams(params)

        val apiSender = ApiSender(context, true, 0, url, params, apiWizard.defaultHttpClient, API_TYPE_SEARCH, key, isReset,
                apiWizard.dataStorageManager.mainStorage, apiResponse, networkResponse)
        return apiWizard.volleyRequest(apiSender)
    }

    fun getNpSearchExpand(context: Context, url: String, params: HashMap<String, String>, apiResponse: ApiWizard.IApiResponse?): ApiRequest {
        val apiWizard = ApiWizard.getIntance()
        ApiCommon.setDefaultParams(params)

        val apiSender = ApiSender(context, true, 0, url, params, apiWizard.defaultHttpClient, API_TYPE_SEARCH_EXPAND, apiResponse, networkResponse)
        return apiWizard.volleyRequest(apiSender)
    }

    fun getCatalogMore(context: Context, url: String, apiResponse: ApiWizard.IApiResponse?): ApiRequest {
        val apiWizard = ApiWizard.getIntance()

        // No parameter map is sent and no defaults are added, so the URL must carry everything.
        val apiSender = ApiSender(context, true, 0, url, null, apiWizard.defaultHttpClient, API_TYPE_CATALOG_MORE, apiResponse, networkResponse)
        return apiWizard.volleyRequest(apiSender)
    }

    companion object {
        /**
         * These go in the ApiSender position where ApiNpBestList passes 0.
         */
        const val API_TYPE_SEARCH = 2
        const val API_TYPE_SEARCH_EXPAND = 3
        const val API_TYPE_CATALOG_MORE = 5
    }
}
