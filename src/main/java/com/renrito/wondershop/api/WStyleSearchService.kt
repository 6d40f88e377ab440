/*
 * Declares the Retrofit calls for category and brand lookups, brand and product search completion,
 * and the wish list. Each call emits the whole Response through a Single. Every method takes its
 * path through @Url, so the caller chooses the endpoint, for example one of the companion
 * constants. A relative path resolves against the client's base URL, and an absolute one replaces
 * it. GET calls send the map entries as query parameters, and POST calls send the request object
 * as a body through the client's converter.
 */
package com.renrito.wondershop.api

import com.renrito.network.api.data.wstyle.BrandVO
import com.renrito.network.api.data.wstyle.CategoriesVO
import com.renrito.network.api.data.wstyle.SearchBrandCompleteVO
import com.renrito.network.api.data.wstyle.SearchProdCompleteVO
import com.renrito.wondershop.model.WishBrandRequest
import com.renrito.wondershop.model.WishDealRequest
import com.renrito.wondershop.model.WishList
import com.renrito.wondershop.model.WishListRequest
import com.renrito.wondershop.model.WishResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The search and wish list calls of the bridge. */
interface WStyleSearchService {

    companion object {
        /** Relative to the server address the client was built with. */
        const val CATEGORIES = "api/app/wstyle/v1/categories"
        const val SEARCH_BRAND = "api/app/wstyle/v1/searchBrand"
    }

    @GET
    fun getCategories(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<CategoriesVO>>

    @GET
    fun getBrands(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<BrandVO>>

    @GET
    fun getSearchBrandComplete(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<SearchBrandCompleteVO>>

    @GET
    fun getSearchProdComplete(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<SearchProdCompleteVO>>

    /**
     * Although named get, this is a POST, so the WishListRequest travels as the body and no query
     * parameters are sent.
     */
    @POST
    fun getWishList(@Url url: String, @Body request: WishListRequest): Single<Response<WishList>>

    @POST
    fun wishDeal(@Url url: String, @Body request: WishDealRequest): Single<Response<WishResponse>>

    @POST
    fun wishBrand(@Url url: String, @Body request: WishBrandRequest): Single<Response<WishResponse>>
}
