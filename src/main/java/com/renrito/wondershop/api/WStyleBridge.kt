/*
 * Implements WStyleApi over ApiProvider.search, which builds a fresh service on each read, so
 * every call uses the address current at that moment. Each method builds the Single, attaches the
 * caller's handlers through callBackTo or a plain subscribe, and hands the subscription to the
 * caller's CompositeDisposable with addTo. Handlers given as lambdas use ?.invoke, so a null
 * callback is skipped.
 */
package com.renrito.wondershop.api

import app.exception.BrandResponseCallback
import app.exception.CategoriesResponseCallback
import app.exception.SearchBrandCompleteErrorHandler
import app.exception.SearchBrandCompleteResponseHandler
import app.exception.WishBodyConsumer
import app.kit.callBackTo
import com.renrito.net.withDefaultSchedulers
import com.renrito.network.api.data.wstyle.BrandVO
import com.renrito.network.api.data.wstyle.CategoriesVO
import com.renrito.network.api.data.wstyle.SearchBrandCompleteVO
import com.renrito.network.api.data.wstyle.SearchProdCompleteVO
import com.renrito.wondershop.model.WishBrandRequest
import com.renrito.wondershop.model.WishDealRequest
import com.renrito.wondershop.model.WishList
import com.renrito.wondershop.model.WishListRequest
import com.renrito.wondershop.model.WishResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import renrito.com.wondershoplib.disposables.addTo

/**
 * The app's WStyleApi: each read asks the shop server and hands the body (null when the call did
 * not succeed) or the failure to the callbacks, on the main thread unless said otherwise. The
 * program sets one instance as WStyleBridgeHolder.wStyleBride when it starts.
 */
class WStyleBridge : WStyleApi {

    /**
     * The endpoint is the fixed CATEGORIES path, not a caller's address; params are sent as they
     * are.
     */
    override fun readSearchCategoryApi(disposable: CompositeDisposable, params: Map<String, String>, onSuccess: ((CategoriesVO?) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        ApiProvider.search.getCategories(WStyleSearchService.CATEGORIES, params)
            .callBackTo(CategoriesResponseCallback(onSuccess), { onError?.invoke(it) }).addTo(disposable)
    }

    override fun readSearchBrandWithWishApi(disposable: CompositeDisposable, url: String, request: WishListRequest, onSuccess: ((BrandVO?) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // the wished brands first, then every brand, marked when it is among them
        ApiProvider.search.getWishList(url, request)
            .flatMap { wishResponse ->
                val wishes = wishResponse.body()?.data?.list ?: listOf()
                // Asked only after the wish list answers. A failed wish call goes straight to
                // onError, while a non-2xx answer has a null body, which leaves wishes empty and
                // marks no brand.
                ApiProvider.search.getBrands(WStyleSearchService.SEARCH_BRAND, mapOf()).map { brandResponse ->
                    brandResponse.body()?.brandIndexes?.forEach { index ->
                        index.brands?.forEach { brand ->
                            if (wishes.any { it.brandCd == brand.brandId }) brand.wish = true
                        }
                    }
                    // The same response goes on, with its brands marked in place; e.g. a wish with
                    // brandCd "B1" marks every brand whose brandId is "B1", in every index.
                    brandResponse
                }
            }
            
            .callBackTo(BrandResponseCallback(onSuccess), { onError?.invoke(it) }).addTo(disposable)
    }

    override fun readSearchBrandCompleteApi(disposable: CompositeDisposable, url: String, params: Map<String, String>, onSuccess: ((SearchBrandCompleteVO?) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // Unlike the other reads, failures also go through a handler class here.
        ApiProvider.search.getSearchBrandComplete(url, params)
            .callBackTo(SearchBrandCompleteResponseHandler(onSuccess), SearchBrandCompleteErrorHandler(onError)).addTo(disposable)
    }

    override fun readSearchProdCompleteApi(disposable: CompositeDisposable, url: String, params: Map<String, String>, onSuccess: ((SearchProdCompleteVO?) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        ApiProvider.search.getSearchProdComplete(url, params)
            .callBackTo({ onSuccess?.invoke(it.body()) }, { onError?.invoke(it) }).addTo(disposable)
    }

    /**
     * It waits for the call, so calling it on the main thread holds the UI for the whole request.
     */
    override fun readWishListInitApi(disposable: CompositeDisposable, url: String, request: WishListRequest, onSuccess: ((WishList?) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // answers on the calling thread before it returns (the call itself runs on OkHttp's thread):
        // the paging's first page must be there when loadInitial returns
        ApiProvider.search.getWishList(url, request)
            .blockingSubscribe({ onSuccess?.invoke(it.body()) }, { onError?.invoke(it) })
    }

    /**
     * The asynchronous twin of readWishListInitApi: the same call, but the answer comes later and
     * the subscription goes to the disposable.
     */
    override fun readWishListPageApi(disposable: CompositeDisposable, url: String, request: WishListRequest, onSuccess: ((WishList?) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        ApiProvider.search.getWishList(url, request)
            .callBackTo({ onSuccess?.invoke(it.body()) }, { onError?.invoke(it) }).addTo(disposable)
    }

    override fun readWishListDealWishApi(disposable: CompositeDisposable, url: String, request: WishDealRequest, onSuccess: ((WishResponse?) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // Subscribes directly instead of through callBackTo; WishBodyConsumer receives the answer.
        ApiProvider.search.wishDeal(url, request).withDefaultSchedulers()
            .subscribe(WishBodyConsumer(onSuccess), { onError?.invoke(it) }).addTo(disposable)
    }

    override fun readWishListBrandWishApi(disposable: CompositeDisposable, url: String, request: WishBrandRequest, onSuccess: ((WishResponse?) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // The same shape as the deal wish, for brands.
        ApiProvider.search.wishBrand(url, request).withDefaultSchedulers()
            .subscribe(WishBodyConsumer(onSuccess), { onError?.invoke(it) }).addTo(disposable)
    }
}
