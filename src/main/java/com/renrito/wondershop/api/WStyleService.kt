/*
 * Declares the Retrofit calls behind the home feed's sections: home, brand blocks, promotions, new
 * and best products, curations, ranking, product info and brands. Every call takes its path
 * through @Url, so the same interface serves whatever path the caller passes, and HomePath holds
 * several of those paths as url strings. GET calls send the caller's map as query parameters. Each
 * result arrives as a Single that emits once, carrying the Response.
 */
package com.renrito.wondershop.api

import com.renrito.network.api.data.wstyle.BestProductVO
import com.renrito.network.api.data.wstyle.BrandPromotionVO
import com.renrito.network.api.data.wstyle.BrandVO
import com.renrito.network.api.data.wstyle.DynamicCurationVO
import com.renrito.network.api.data.wstyle.HomeVO
import com.renrito.network.api.data.wstyle.NewProductsVO
import com.renrito.network.api.data.wstyle.NoBrandPromotionVO
import com.renrito.network.api.data.wstyle.ProductCurationVO
import com.renrito.network.api.data.wstyle.ProductsVO
import com.renrito.network.api.data.wstyle.RankingVO
import com.renrito.network.api.data.wstyle.RecommendBrandVO
import com.renrito.network.api.data.wstyle.TodayBrandVO
import com.renrito.wondershop.model.ProductInfoRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The home feed's calls. Each takes its path (relative to the server the client was built with)
 * and the section's parameters, and answers the whole Response so a failed status reaches the
 * caller as a null body rather than as an error.
 */
interface WStyleService {

    /** Paths of the home feed's calls that ProductCurationApi.ApiEndpoint does not name. */
    enum class HomePath(val url: String) {
        /**
         * Each url is relative and has no leading slash, so Retrofit appends it to the base URL's
         * path instead of resolving it from the host root.
         */
        Home("api/app/wstyle/v1/home"),
        TodayBrand("api/app/wstyle/v1/todayBrand"),
        BrandPromotion("api/app/wstyle/v1/brandPromotion"),
        NoBrandPromotion("api/app/wstyle/v1/noBrandPromotion"),
        RecommendBrand("api/app/wstyle/v1/recommendBrand"),
        DynamicCuration("api/app/wstyle/v1/dynamicCuration"),
        ProductCuration("api/app/wstyle/v1/productCuration")
    }

    @GET
    fun getHome(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<HomeVO>>

    @GET
    fun getTodayBrand(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<TodayBrandVO>>

    @GET
    fun getBrandPromotion(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<BrandPromotionVO>>

    @GET
    fun getNoBrandPromotion(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<NoBrandPromotionVO>>

    /**
     * getNewProducts, getBestProducts and getRanking have no HomePath entry, so their url strings
     * must be supplied from elsewhere.
     */
    @GET
    fun getNewProducts(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<NewProductsVO>>

    @GET
    fun getRecommendBrand(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<RecommendBrandVO>>

    @GET
    fun getBestProducts(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<BestProductVO>>

    @GET
    fun getDynamicCuration(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<DynamicCurationVO>>

    @GET
    fun getProductCuration(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<ProductCurationVO>>

    @GET
    fun getRanking(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<RankingVO>>

    /**
     * This is the only POST in the interface: the client's converter serializes the
     * ProductInfoRequest as the body, and no query map is sent.
     */
    @POST
    fun getProductInfo(@Url url: String, @Body request: ProductInfoRequest): Single<Response<ProductsVO>>

    /**
     * This has the same signature and result type as WStyleSearchService.getBrands, and the
     * endpoint it reaches depends only on the url passed.
     */
    @GET
    fun getBrands(@Url url: String, @QueryMap params: Map<String, String>): Single<Response<BrandVO>>
}
