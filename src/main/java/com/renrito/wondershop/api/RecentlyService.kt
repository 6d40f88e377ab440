/*
 * Both calls POST to a full address given per call. Because they return Response, a non-2xx answer
 * arrives as a value whose status the caller can check, not as an error.
 */
package com.renrito.wondershop.api

import com.renrito.wondershop.model.RecentlyViewedBrandReqData
import com.renrito.wondershop.model.RecentlyViewedBrandVO
import com.renrito.wondershop.model.RecentlyViewedDealDataVO
import com.renrito.wondershop.model.RecentlyViewedDealReqData
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The details of the recently viewed deals and brands, asked for by their ids. */
interface RecentlyService {

    @POST
    fun getRecentlyViewedDeal(@Url url: String, @Body body: RecentlyViewedDealReqData): Single<Response<RecentlyViewedDealDataVO>>

    @POST
    fun getRecentlyViewedBrand(@Url url: String, @Body body: RecentlyViewedBrandReqData): Single<Response<RecentlyViewedBrandVO>>
}
