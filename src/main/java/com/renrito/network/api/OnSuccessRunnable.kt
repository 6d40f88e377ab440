/*
 * Parses the raw response text of a search request and delivers the result through ApiWizard. The
 * branch is chosen by apiInfo.requestType. Type 2 builds an NpSearch whose deal list can be merged
 * with the one kept in dataInfo.dataStorage under dataInfo.key. Types 3 and 4 build an
 * NpSearchExpand with a category tree of up to three levels and a list of check filters, and type
 * 5 maps the whole response onto CatalogMore. Each result is placed in dataInfo.data before
 * sendIApiResponseSuccess is called; failures set a negative apiInfo.status and call
 * sendIApiResponseError instead.
 */
package com.renrito.network.api

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.renrito.network.ApiWizard
import com.renrito.network.api.data.info.ApiSender
import com.renrito.network.api.data.search.CatalogMore
import com.renrito.network.api.data.search.Category
import com.renrito.network.api.data.search.FreeShip
import com.renrito.network.api.data.search.NpSearch
import com.renrito.network.api.data.search.NpSearchExpand
import com.renrito.network.common.utils.GsonUtils
import com.renrito.network.exception.ApiErrorCodeException
import com.renrito.network.exception.GnbNeedUpdateException
import com.renrito.network.parse.ParseDeliveryList
import app.log.Logger

internal class OnSuccessRunnable(private val apiSender: ApiSender) : Runnable {

    /**
     * Runs on the thread started by NpSearchNetworkResponse.onSuccess, so the parsing below
     * happens off the thread that delivered the response.
     */
    override fun run() {
        try {
            // A cancelled request is dropped before any parsing, with neither a success nor an
            // error callback.
            if (ApiWizard.isCancelNetwork(apiSender.apiInfo.networkRequest)) {
                return
            }

            when (this.apiSender.apiInfo.requestType) {
                2 -> {
                    // Both the whole response and its "data" object must be valid JSON. If either
                    // check fails, the status is set to -301 and an error is reported without
                    // touching dataInfo.
                    val jsonElement = GsonUtils.parseJson(this.apiSender.apiInfo.response)

                    if (!GsonUtils.isValidJson(jsonElement)) {
                        this.apiSender.apiInfo.status = -301
                        ApiWizard.sendIApiResponseError(this.apiSender)
                        return
                    }

                    val jsonData = GsonUtils.getJsonObject(jsonElement, "data")

                    if (!GsonUtils.isValidJson(jsonData)) {
                        this.apiSender.apiInfo.status = -301
                        ApiWizard.sendIApiResponseError(this.apiSender)
                        return
                    }

                    val gson = GsonBuilder().create()

                    // fromJson can yield null, which is reported the same way as invalid JSON,
                    // with status -301.
                    var npSearch = gson.fromJson(jsonData, NpSearch::class.java)

                    if (npSearch == null) {
                        this.apiSender.apiInfo.status = -301
                        ApiWizard.sendIApiResponseError(this.apiSender)
                        return
                    }

                    // Any deals Gson may have bound are discarded, and the list is refilled below
                    // from the "deals" array through ParseDeliveryList.
                    npSearch.npDeals?.clear()

                    // When not resetting, the new object takes over the deal list of the NpSearch
                    // already stored under the same key, so new deals are appended after the old
                    // ones: 20 stored deals plus a page of 10 gives 30. If the stored item is
                    // missing or of another type, the cleared list is kept.
                    if (!this.apiSender.dataInfo.isReset) {
                        val item = this.apiSender.dataInfo.dataStorage.getData(this.apiSender.dataInfo.key)

                        if (item is NpSearch) {
                            npSearch.npDeals = item.npDeals
                        }
                    }

                    val jsonArrayDeals = GsonUtils.getJsonArray(jsonData, "deals")

                    if (GsonUtils.isValidJson(jsonArrayDeals)) {
                        // Elements that are not valid JSON objects, and deals that parseNPDeal
                        // returns as null, are skipped without failing the request; if npDeals is
                        // null, nothing is added.
                        jsonArrayDeals.forEach {
                            if (GsonUtils.isValidJson(it)) {
                                val jsonDeal = it.asJsonObject

                                if (GsonUtils.isValidJson(jsonDeal)) {
                                    val deal = ParseDeliveryList.parseNPDeal(jsonDeal)

                                    deal?.run {
                                        npSearch.npDeals?.add(this)
                                    }
                                }
                            }
                        }
                    }

                    // The result is placed in dataInfo before the success callback, so listeners
                    // can read it there.
                    this.apiSender.dataInfo.data = npSearch

                    // On reset, the old entry is removed first, so the storage keeps only the
                    // freshly parsed object under this key. Otherwise addData receives the object
                    // whose deal list was merged above.
                    if (this.apiSender.dataInfo.isReset) {
                        this.apiSender.dataInfo.dataStorage.remove(this.apiSender.dataInfo.key)
                    }

                    this.apiSender.dataInfo.dataStorage.addData(this.apiSender.dataInfo.key, npSearch)

                    ApiWizard.sendIApiResponseSuccess(this.apiSender)
                }

                // Types 3 and 4 share one parser. Unlike type 2, their result is placed only in
                // dataInfo.data and not in dataStorage.
                3, 4 -> {
                    val jsonElement = GsonUtils.parseJson(this.apiSender.apiInfo.response)

                    if (!GsonUtils.isValidJson(jsonElement)) {
                        this.apiSender.apiInfo.status = -301
                        ApiWizard.sendIApiResponseError(this.apiSender)
                        return
                    }

                    val jsonData = GsonUtils.getJsonObject(jsonElement, "data")

                    if (!GsonUtils.isValidJson(jsonData)) {
                        this.apiSender.apiInfo.status = -301
                        ApiWizard.sendIApiResponseError(this.apiSender)
                        return
                    }

                    val gson = GsonBuilder().create()

                    val npSearchExpand = gson.fromJson(jsonData, NpSearchExpand::class.java)

                    if (npSearchExpand == null) {
                        this.apiSender.apiInfo.status = -301
                        ApiWizard.sendIApiResponseError(this.apiSender)
                        return
                    }

                    // Builds the category tree by hand, at most three levels deep. Top entries
                    // become npCategory items, their "child" entries go into categories, and those
                    // entries' "child" entries go one level further. For example, one top entry
                    // with two children, each holding one child, gives one Category with two
                    // sub-categories of one each. A "child" array on a third-level entry is
                    // ignored.
                    val jsonArrayCategory = GsonUtils.getJsonArray(jsonData, "category")

                    if (GsonUtils.isValidJson(jsonArrayCategory)) {
                        jsonArrayCategory.forEach {
                            if (GsonUtils.isValidJson(it)) {
                                val jsonCategory1 = it.asJsonObject

                                if (GsonUtils.isValidJson(jsonCategory1)) {
                                    val category1 = Category()

                                    // Each field is read with a default of -1 for numbers or an
                                    // empty string for the name, so a Category is still added even
                                    // when a field such as "id" is absent.
                                    category1.depth = GsonUtils.getAsInt(jsonCategory1, "depth", -1)
                                    category1.parentGnbId = GsonUtils.getAsInt(jsonCategory1, "parentId", -1)
                                    category1.gnbId = GsonUtils.getAsInt(jsonCategory1, "id", -1)
                                    category1.gnbName = GsonUtils.getAsString(jsonCategory1, "name", "")

                                    val jsonArrayChild1 = GsonUtils.getJsonArray(jsonCategory1, "child")

                                    if (GsonUtils.isValidJson(jsonArrayChild1)) {
                                        jsonArrayChild1.forEach {
                                            if (GsonUtils.isValidJson(it)) {
                                                val jsonCategory2 = it.asJsonObject

                                                if (GsonUtils.isValidJson(jsonCategory2)) {
                                                    val category2 = Category()

                                                    category2.depth = GsonUtils.getAsInt(jsonCategory2, "depth", -1)
                                                    category2.parentGnbId = GsonUtils.getAsInt(jsonCategory2, "parentId", -1)
                                                    category2.gnbId = GsonUtils.getAsInt(jsonCategory2, "id", -1)
                                                    category2.gnbName = GsonUtils.getAsString(jsonCategory2, "name", "")

                                                    val jsonArrayChild2 = GsonUtils.getJsonArray(jsonCategory2, "child")

                                                    if (GsonUtils.isValidJson(jsonArrayChild2)) {
                                                        jsonArrayChild2.forEach {
                                                            if (GsonUtils.isValidJson(it)) {
                                                                val jsonCategory3 = it.asJsonObject

                                                                if (GsonUtils.isValidJson(jsonCategory3)) {
                                                                    val category3 = Category()

                                                                    category3.depth = GsonUtils.getAsInt(jsonCategory3, "depth", -1)
                                                                    category3.parentGnbId = GsonUtils.getAsInt(jsonCategory3, "parentId", -1)
                                                                    category3.gnbId = GsonUtils.getAsInt(jsonCategory3, "id", -1)
                                                                    category3.gnbName = GsonUtils.getAsString(jsonCategory3, "name", "")

                                                                    // A child is attached to its parent only after its
                                                                    // own children have been parsed, so each level is
                                                                    // complete when it is added.
                                                                    category2.categories.add(category3)
                                                                }
                                                            }
                                                        }
                                                    }

                                                    category1.categories.add(category2)
                                                }
                                            }
                                        }
                                    }

                                    npSearchExpand.npCategory.add(category1)
                                }
                            }
                        }
                    }

                    // Each "checkFilter" entry becomes a FreeShip whose key is taken from the
                    // "type" field; entries that are not valid JSON objects are skipped.
                    val jsonArrayCheckFilter = GsonUtils.getJsonArray(jsonData, "checkFilter")

                    if (GsonUtils.isValidJson(jsonArrayCheckFilter)) {
                        jsonArrayCheckFilter.forEach {
                            if (GsonUtils.isValidJson(it)) {
                                val jsonCheckFilter = it.asJsonObject

                                if (GsonUtils.isValidJson(jsonCheckFilter)) {
                                    val checkFilter = FreeShip()

                                    checkFilter.key = GsonUtils.getAsString(jsonCheckFilter, "type", "")
                                    checkFilter.name = GsonUtils.getAsString(jsonCheckFilter, "name", "")
                                    checkFilter.explanation = GsonUtils.getAsString(jsonCheckFilter, "explanation", "")

                                    npSearchExpand.npFreeship.add(checkFilter)
                                }
                            }
                        }
                    }

                    this.apiSender.dataInfo.data = npSearchExpand

                    ApiWizard.sendIApiResponseSuccess(this.apiSender)
                }

                // Type 5 does no validity checks and maps the whole response rather than its
                // "data" object. A parse exception thrown here is handled in the catch block
                // below.
                5 -> {
                    val gson = GsonUtils.parseJson(this.apiSender.apiInfo.response)
                    apiSender.dataInfo.data = GsonBuilder().create().fromJson(gson, CatalogMore::class.java)
                    ApiWizard.sendIApiResponseSuccess(this.apiSender)
                }
            }
        } catch (e: Exception) {
            // Maps the exception type to a status: JsonParseException and any other unlisted
            // exception give -301, GnbNeedUpdateException gives -401, and ApiErrorCodeException
            // gives -200.
            if (e is JsonParseException) {
                apiSender.apiInfo?.status = -301
            } else if (e is GnbNeedUpdateException) {
                apiSender.apiInfo?.status = -401
            } else if (e is ApiErrorCodeException) {
                apiSender.apiInfo?.status = -200
            }else{
                apiSender.apiInfo?.status = -301
            }
            // The error callback is sent after the status is set, so listeners see the mapped
            // value, and before the stack trace is logged.
            ApiWizard.sendIApiResponseError(this.apiSender)

            Logger.printStackTrace(e)
        }
    }
}
