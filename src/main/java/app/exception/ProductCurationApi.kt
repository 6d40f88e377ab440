/*
 * Supplies small adapter objects for RxJava 3 chains that call the shop server through Retrofit.
 * The callback classes unwrap a Retrofit Response to its body, which can be null, and hand it to
 * an optional listener; the error handlers pass a Throwable on to an optional listener. The mapper
 * and fetcher classes take a first response and use it to build and chain a second request. Some
 * of them write ids from the first response into a parameter map that the caller passes in,
 * changing that map in place. The curation and promotion fetchers gather product ids, request
 * product info for them, and carry the result back in the original response type.
 */
package app.exception

import com.renrito.net.withDefaultSchedulers
import com.renrito.network.api.data.wstyle.BestProductVO
import com.renrito.network.api.data.wstyle.BrandPromotionVO
import com.renrito.network.api.data.wstyle.NewProductsVO
import com.renrito.network.api.data.wstyle.ProductCurationVO
import com.renrito.network.api.data.wstyle.ProductsVO
import com.renrito.network.api.data.wstyle.RankingVO
import com.renrito.network.api.data.wstyle.SearchProdCompleteVO
import com.renrito.network.api.data.wstyle.TodayBrandVO
import com.renrito.utils.ext.isNotNullEmpty
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.api.WStyleApi.HomeSection
import com.renrito.wondershop.api.WStyleApi.ParamKey
import com.renrito.wondershop.model.ProductInfoRequest
import com.renrito.wondershop.model.WishList
import com.renrito.wondershop.model.WishResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.Callable
import retrofit2.Response

/**
 * The responses are nullable because Retrofit's Response.body() is null for an unsuccessful HTTP
 * response, and the callback classes below pass that null straight through.
 */
typealias TodayBrandCallback = (response: TodayBrandVO?) -> Unit
typealias NewProductsCallback = (response: NewProductsVO?) -> Unit
typealias SearchProdCompleteCallback = (response: SearchProdCompleteVO?) -> Unit
typealias WishResponseCallback = (response: WishResponse?) -> Unit
typealias NewProductsFetchErrorCallback = (e: Throwable) -> Unit

/**
 * Has no state or members of its own and only groups the nested adapters, so each adapter is
 * created on its own where a chain needs it.
 */
class ProductCurationApi {

    /**
     * Paths of the shop server's endpoints, relative to the server address the Retrofit client
     * was built with.
     */
    enum class ApiEndpoint(val url: String) {
        Ranking("api/app/wstyle/v1/ranking"),
        Best("api/app/wstyle/v1/best"),
        NewProducts("api/app/wstyle/v1/newProducts"),
        ProdInfo("api/app/wstyle/v1/productInfo"),
        Search_Brand("api/app/wstyle/v1/searchBrand")
    }

    /**
     * When the callback is null, the error is dropped silently; the other error-forwarding classes
     * here behave the same way.
     */
    class WishListErrorHandler(private val callback: ((Throwable) -> Unit)?) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            callback?.invoke(it)
        }
    }

    class BrandPromotionErrorHandler(private val callback: ((Throwable) -> Unit)?) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            callback?.invoke(it)
        }
    }

    /**
     * Both failed HTTP statuses and empty bodies reach the listener as null, so the listener
     * cannot tell these two cases apart.
     */
    class BrandPromotionCallback(private val callback: ((BrandPromotionVO?) -> Unit)?) : (Response<BrandPromotionVO>) -> Unit {
        override fun invoke(it: Response<BrandPromotionVO>) {
            callback?.invoke(it.body())
        }
    }

    class DefaultErrorHandler(private val callback: ((Throwable) -> Unit)?) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            callback?.invoke(it)
        }
    }


    /**
     * Implements RxJava's Consumer instead of a Kotlin function type, so it can be passed to
     * subscribe as it is.
     */
    class WishListCallback(private val callback: ((WishList?) -> Unit)?) : Consumer<Response<WishList>>  {
        override fun accept(t: Response<WishList>) {
            callback?.invoke(t.body())
        }
    }


    class CurationErrorConsumer(private val callback: ((Throwable) -> Unit)?) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            callback?.invoke(t)
        }
    }


    class RankingErrorConsumer(private val callback: ((Throwable) -> Unit)?) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            callback?.invoke(t)
        }
    }


    class ProductCurationCallback(private val callback: ((ProductCurationVO?) -> Unit)?) : (Response<ProductCurationVO>) -> Unit  {
        override fun invoke(it: Response<ProductCurationVO>) {
            callback?.invoke(it.body())
        }
    }

    /**
     * Needs a mutable map because it writes into the caller's own map, which then holds the new
     * category id after the chain runs.
     */
    class RankingMapper(private val params: MutableMap<String, String>) : Function<Response<RankingVO>, Single<Response<RankingVO>>> {
        override fun apply(response: Response<RankingVO>): Single<Response<RankingVO>> {
            // With categories [{categoryId=12}, ...] this stores "12". If the body or categories
            // is null, toString() stores the text "null". An empty list throws
            // IndexOutOfBoundsException, and that fails the Rx chain.
            params[ParamKey.CategoryId.value] = response.body()?.categories?.get(0)?.categoryId.toString()
            // Sends the same, now updated, map with the ranking request and applies the project's
            // default schedulers to that second call.
            return ApiProvider.wstyle.getRanking(ApiEndpoint.Ranking.url, params).withDefaultSchedulers()
        }
    }


    class RankingCallback(private val callback: ((RankingVO?) -> Unit)?) : (Response<RankingVO>) -> Unit {
        override fun invoke(it: Response<RankingVO>) {
            callback?.invoke(it.body())
        }
    }

    /**
     * Behaves exactly like RankingCallback: it forwards the body, or null.
     */
    class RankingResponseCallback(private val callback: ((RankingVO?) -> Unit)?) : (Response<RankingVO>) -> Unit {
        override fun invoke(it: Response<RankingVO>) {
            callback?.invoke(it.body())
        }
    }


    class BestProductCallback(private val callback: ((BestProductVO?) -> Unit)?) : (Response<BestProductVO>) -> Unit {
        override fun invoke(it: Response<BestProductVO>) {
            callback?.invoke(it.body())
        }
    }

    class BestProductErrorHandler(private val callback: ((Throwable) -> Unit)?) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            callback?.invoke(it)
        }
    }

    /**
     * firstTab selects which entry of the first response's tabs becomes the tab category id for
     * the follow-up best-products request.
     */
    class BestProductsMapper(private val params: Map<String, String>, private val firstTab: Boolean): Function<Response<BestProductVO>, Single<Response<BestProductVO>>> {
        override fun apply(response: Response<BestProductVO>): Single<Response<BestProductVO>> {
            // the keys are only filled in when the given map is a HashMap, which can be modified
            (params as? HashMap<String, String>)?.apply {
                // firstTab=true reads tabs[0] and false reads tabs[1], so with false a response
                // with fewer than two tabs throws. A missing body or tabs list stores the text
                // "null".
                put(ParamKey.TabCategoryId.value, response.body()?.tabs?.get(if(firstTab.not()) 1 else 0)?.categoryId.toString())
                // Uses the id of the first category whose name equals the literal below. When no
                // category matches, it stores an empty string instead of omitting the key.
                put(ParamKey.CategoryId.value, response.body()?.categories?.firstOrNull{
                    it?.name == "전체"
                }?.categoryId ?: "")
            }
            return ApiProvider.wstyle.getBestProducts(ApiEndpoint.Best.url, params).withDefaultSchedulers()
        }


    }


    /**
     * Takes the success response, not an error, and forwards its body, or null, to the callback.
     */
    class TodayBrandCallbackErrorHandler(private val callback: TodayBrandCallback?) : (Response<TodayBrandVO>) -> Unit {

        override fun invoke(response: Response<TodayBrandVO>) {
            callback?.invoke(response.body())
        }
    }

    class TodayBrandErrorHandler(private val callback: ((Throwable) -> Unit)?) : (Throwable) -> Unit {

        override fun invoke(e: Throwable) {
            callback?.invoke(e)
        }
    }

    // Stores the selected tab's category id in the weekly-new params, then loads the new products
    class NewProductsFetcher(private val paramsBySection: Map<HomeSection, MutableMap<String, String>>, private val tabIndex: Int)
        : Function<Response<NewProductsVO>, Single<Response<NewProductsVO>>> {

        /**
         * Writes only into the WeeklyNew entry. If that section is absent, the put is skipped and
         * the request goes out with a fresh empty map.
         */
        override fun apply(response: Response<NewProductsVO>): Single<Response<NewProductsVO>> {

            // The string template turns a missing body or tabs list into the text "null". A
            // tabIndex outside the tabs list throws and fails the chain.
            paramsBySection[HomeSection.WeeklyNew]?.put(
                ParamKey.TabCategoryId.value,
                "${response.body()?.tabs?.get(tabIndex)?.categoryId}"
            )

            return ApiProvider.wstyle.getNewProducts(
                ApiEndpoint.NewProducts.url,
                paramsBySection[HomeSection.WeeklyNew] ?: mutableMapOf()
            ).withDefaultSchedulers()
        }
    }

    class NewProductsCallbackErrorHandler(private val callback: NewProductsCallback?) : (Response<NewProductsVO>) -> Unit {

        override fun invoke(response: Response<NewProductsVO>) {
            callback?.invoke(response.body())
        }
    }

    /**
     * A stateless singleton, so the one instance can be shared by every promotion chain.
     */
    object BrandPromotionFetcher : Function<Response<BrandPromotionVO>, Single<Response<BrandPromotionVO>>> {

        /**
         * Wraps the untouched response so the no-ids branch still returns a Single of the same
         * type.
         */
        class ResponseSupplier(private val response: Response<BrandPromotionVO>): Callable<Response<BrandPromotionVO>> {

            override fun call(): Response<BrandPromotionVO> {
                return response
            }
        }

        override fun apply(response: Response<BrandPromotionVO>): Single<Response<BrandPromotionVO>> {
            // A set, so an id listed under several promotions is requested only once. For example,
            // "101" appearing twice gives one entry.
            val productIds = mutableSetOf<String>()
            val brandPromotionVO = response.body()
            brandPromotionVO?.data?.forEach {
                it.prodList?.forEach {
                    // Skips null values and any value that fails isNotNullEmpty.
                    it.value?.let { productId ->
                        if (productId.isNotNullEmpty()) productId else null
                    }?.apply {
                        productIds.add(this)
                    }
                }
            }

            // Calls the product-info endpoint only when at least one id was collected; otherwise
            // it emits the original response without a network call.
            return if (productIds.size > 0) {
                ApiProvider.wstyle.getProductInfo(
                    ApiEndpoint.ProdInfo.url,
                    ProductInfoRequest(productIds.toList())
                ).map(ProductBannerLinker(brandPromotionVO?.data, response))
            } else {
                // fromCallable defers returning the response until subscription.
                Single.fromCallable(ResponseSupplier(response))
            }
        }
    }

    object ProductCurationFetcher : Function<Response<ProductCurationVO>, Single<Response<ProductCurationVO>>> {

        class ProductCurationSupplier(private val response: Response<ProductCurationVO>) : Callable<Response<ProductCurationVO>> {

            override fun call(): Response<ProductCurationVO> {
                return response
            }
        }

        /**
         * Attaches fetched products to the curation items by changing data in place. Because data
         * comes from curationResponse's body, the returned response carries the attached products.
         */
        class ProductCurationMerger(
            private val data: List<ProductCurationVO.Data>?,
            private val curationResponse: Response<ProductCurationVO>
        ) : Function<Response<ProductsVO>, Response<ProductCurationVO>> {

            override fun apply(response: Response<ProductsVO>): Response<ProductCurationVO> {
                // Product ids of 0 or less are ignored. A positive id such as 55 becomes "55" and
                // is compared as a string with each item's value.
                response.body()?.products?.forEach { product ->
                    product.productId.let { productId ->
                        if (productId > 0) productId else null
                    }?.toString()?.apply {
                        this.let { productId ->
                            data?.forEach {
                                it.prodList?.forEach {
                                    // Every item with a matching value gets the same product
                                    // object, so duplicate listings share one instance.
                                    if (productId == it.value) {
                                        it.prodVo = product
                                    }
                                }
                            }
                        }
                    }
                }

                // Returns the same response instance it was built with, not a copy.
                return curationResponse
            }
        }

        /**
         * Follows the same collect-and-fetch steps as BrandPromotionFetcher, but merges through
         * ProductCurationMerger.
         */
        override fun apply(response: Response<ProductCurationVO>): Single<Response<ProductCurationVO>> {
            val productIds = mutableSetOf<String>()
            val productCurationVO = response.body()
            productCurationVO?.data?.forEach {
                it.prodList?.forEach {
                    it.value?.let { productId ->
                        if (productId.isNotNullEmpty()) productId else null
                    }?.apply {
                        productIds.add(this)
                    }
                }
            }

            // With no usable ids, the original response is emitted through ProductCurationSupplier
            // and no product info is requested.
            return if (productIds.size > 0) {
                ApiProvider.wstyle.getProductInfo(
                    ApiEndpoint.ProdInfo.url,
                    ProductInfoRequest(productIds.toList())
                ).map(ProductCurationMerger(productCurationVO?.data, response))
            } else {
                Single.fromCallable(ProductCurationSupplier(response))
            }
        }
    }

    /**
     * Matches NewProductsFetchErrorCallback itself, so it can stand in wherever that callback type
     * is expected.
     */
    class NewProductsFetchErrorHandler(private val callback: NewProductsFetchErrorCallback?)
        : NewProductsFetchErrorCallback {

        override fun invoke(e: Throwable) {
            callback?.invoke(e)
        }
    }

    /**
     * Forwards the success body, or null, and not an error.
     */
    class SearchProdCompleteCallbackErrorHandler(private val callback: SearchProdCompleteCallback?)
        : (Response<SearchProdCompleteVO>) -> Unit {

        override fun invoke(response: Response<SearchProdCompleteVO>) {
            callback?.invoke(response.body())
        }
    }

    class SearchProdCompleteErrorHandler(private val callback: ((Throwable) -> Unit)?) : (Throwable) -> Unit {

        override fun invoke(e: Throwable) {
            callback?.invoke(e)
        }
    }

    /**
     * Implements Consumer so it can go directly to subscribe. It forwards the wish response body,
     * or null.
     */
    class WishResponseCallbackErrorHandler(private val callback: WishResponseCallback?) : Consumer<Response<WishResponse>> {

        override fun accept(response: Response<WishResponse>) {
            callback?.invoke(response.body())
        }
    }
}
