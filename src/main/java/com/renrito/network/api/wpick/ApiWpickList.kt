/*
 * Both public calls put the default parameters into an ApiSender and send it through ApiWizard's
 * volleyRequest, and the shared networkResponse handles every reply. requestType chooses the
 * branch, and apiInfo.tag carries each call's extra argument to it: an Int section type for the
 * pick list, a Boolean flag for personal deals. The pick-list result is stored back under the key,
 * while personal deals are only handed to the caller.
 */
package com.renrito.network.api.wpick

import android.content.Context
import app.core.ApiRequest
import app.log.Logger
import com.renrito.network.ApiWizard
import com.renrito.network.api.ApiCommon
import com.renrito.network.api.data.info.ApiSender
import com.renrito.network.api.data.wpick.WPickData
import com.renrito.network.common.utils.GsonUtils
import com.renrito.network.parse.ParseWPickList

/**
 * Loads the pick screen and its personal deals. The screen data is kept in the main storage under
 * the caller's key, so later sections and the next pages of the tab list are parsed into it.
 */
class ApiWpickList {

    private val networkResponse = object : ApiWizard.INetworkResponse {
        override fun onSuccess(apiSender: ApiSender) {
            // Each reply is parsed on a new thread, and the success or error sender is called from
            // that thread.
            Thread(Runnable {
                // A cancelled request gets neither callback.
                if (ApiWizard.isCancelNetwork(apiSender.apiInfo.networkRequest)) {
                    return@Runnable
                }
                try {
                    val root = GsonUtils.parseJson(apiSender.apiInfo.response)
                    // Text that is not valid JSON ends as status -301 before any branch runs.
                    if (!GsonUtils.isValidJson(root)) {
                        apiSender.apiInfo.status = -301
                        ApiWizard.sendIApiResponseError(apiSender)
                        return@Runnable
                    }

                    when (apiSender.apiInfo.requestType) {
                        API_TYPE_WPICK_LIST -> {
                            val storage = apiSender.dataInfo.dataStorage
                            val key = apiSender.dataInfo.key
                            // A reset starts a new screen; otherwise the stored screen is extended.
                            val stored = if (apiSender.dataInfo.isReset) null else storage.getData(key) as? WPickData
                            // getWpickList set this tag to an Int. Any other type throws
                            // ClassCastException here, which the catch turns into a -301 error.
                            val sectionType = apiSender.apiInfo.tag as Int
                            val data = ParseWPickList().parseJson(root, stored, sectionType)
                            // The screen is stored before success is sent, so a caller can read it
                            // back from storage under the key as soon as it hears success. The
                            // next call with isReset false then extends it.
                            storage.addData(key, data)
                            apiSender.dataInfo.data = data
                            ApiWizard.sendIApiResponseSuccess(apiSender)
                        }
                        API_TYPE_PERSONAL_DEAL -> {
                            // A Boolean set by getPersonalDeal. The parsed result goes only into
                            // dataInfo.data, so each personal-deal call stands alone.
                            val isEmptyDealView = apiSender.apiInfo.tag as Boolean
                            apiSender.dataInfo.data = ParseWPickList().parsePersonalDeal(GsonUtils.getJsonArray(root, "data"), isEmptyDealView)
                            ApiWizard.sendIApiResponseSuccess(apiSender)
                        }
                        else -> {
                            apiSender.apiInfo.status = -301
                            ApiWizard.sendIApiResponseError(apiSender)
                        }
                    }
                } catch (e: Exception) {
                    // Malformed replies (a missing "order", a wrong element type) end as -301.
                    apiSender.apiInfo.status = -301
                    ApiWizard.sendIApiResponseError(apiSender)
                    Logger.printStackTrace(e)
                }
            }).start()
        }

        override fun onError(apiSender: ApiSender) {
            // Transport failures are reported at once, without a new thread, and with -200 rather
            // than the -301 of parse failures.
            apiSender.apiInfo.status = -200
            ApiWizard.sendIApiResponseError(apiSender)
        }
    }

    /**
     * Loads one part of the pick screen. [sectionType] 5 is the tab list's next page (the last tab
     * section is replaced); with [isReset] the screen is built anew from the reply's "order".
     */
    fun getWpickList(context: Context, url: String, key: String, sectionType: Int, isReset: Boolean, apiResponse: ApiWizard.IApiResponse?): ApiRequest {
        val apiWizard = ApiWizard.getIntance()
        val params = HashMap<String, String>()
        ApiCommon.setDefaultParams(params)

        val apiSender = ApiSender(context, true, 0, url, params, apiWizard.defaultHttpClient, API_TYPE_WPICK_LIST, key, isReset,
                apiWizard.dataStorageManager.mainStorage, apiResponse, networkResponse)
        apiSender.apiInfo.tag = sectionType
        return apiWizard.volleyRequest(apiSender)
    }

    /**
     * Loads the personal deal sections; with [isEmptyDealView] a section without deals is kept so
     * its empty view can be shown.
     */
    fun getPersonalDeal(context: Context, url: String, isEmptyDealView: Boolean, apiResponse: ApiWizard.IApiResponse?): ApiRequest {
        val apiWizard = ApiWizard.getIntance()
        val params = HashMap<String, String>()
        ApiCommon.setDefaultParams(params)

        // This shorter ApiSender form takes no key, reset flag or storage, matching a branch that
        // never stores its result.
        val apiSender = ApiSender(context, true, 0, url, params, apiWizard.defaultHttpClient, API_TYPE_PERSONAL_DEAL, apiResponse, networkResponse)
        apiSender.apiInfo.tag = isEmptyDealView
        return apiWizard.volleyRequest(apiSender)
    }

    companion object {
        /**
         * Each value is both the requestType given to ApiSender and a case of the reply's when. A
         * type without a case there ends as a -301 error.
         */
        const val API_TYPE_WPICK_LIST = 0
        const val API_TYPE_PERSONAL_DEAL = 1
    }
}
