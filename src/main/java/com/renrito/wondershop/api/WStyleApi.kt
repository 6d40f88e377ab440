/*
 * Declares the search, brand and wish reads in a callback style. Each takes the caller's
 * CompositeDisposable, a request or parameter map, and nullable success and failure handlers, so
 * callers never handle Rx types. The enums give the keys and codes those maps and requests carry,
 * read through their value fields. The two wish toggles default both handlers to null, so a caller
 * can fire one without listening for the result.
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
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The app's data calls as the screens ask for them, and the names of their parameters.
 */
interface WStyleApi {

    /**
     * Keys for params maps; e.g. ParamKey.CategoryDepth.value is "categoryDepth".
     */
    enum class ParamKey(val value: String) {
        CategoryId("categoryId"),
        TabCategoryId("tabCategoryId"),
        CategoryDepth("categoryDepth")
    }

    /**
     * Keys for the search-complete params; e.g. mapOf(SearchParam.Query.value to "shoes") asks for
     * names matching shoes.
     */
    enum class SearchParam(val value: String) {
        Query("query"),
        Size("size")
    }

    /** The sections of the home feed, each loaded with its own parameters. */
    enum class HomeSection {
        Best,
        WeeklyNew
    }

    /** The gender the feed is tailored to, as the server and the preference store it. */
    enum class FeedType(val value: String) {
        /**
         * value is the one-letter code, e.g. FeedType.Men.value is "M"; name gives the enum
         * constant, not the code.
         */
        Women("W"),
        Men("M"),
        Kid("K")
    }

    /** The search categories, as deep as params' categoryDepth asks. */
    fun readSearchCategoryApi(disposable: CompositeDisposable, params: Map<String, String>, onSuccess: ((CategoriesVO?) -> Unit)?, onError: ((Throwable) -> Unit)?)

    /** Every brand, by index, each marked wished when it is in the brand wish list read from url. */
    fun readSearchBrandWithWishApi(disposable: CompositeDisposable, url: String, request: WishListRequest, onSuccess: ((BrandVO?) -> Unit)?, onError: ((Throwable) -> Unit)?)

    /** Brands whose names match params' query. */
    fun readSearchBrandCompleteApi(disposable: CompositeDisposable, url: String, params: Map<String, String>, onSuccess: ((SearchBrandCompleteVO?) -> Unit)?, onError: ((Throwable) -> Unit)?)

    /** Products whose names match params' query. */
    fun readSearchProdCompleteApi(disposable: CompositeDisposable, url: String, params: Map<String, String>, onSuccess: ((SearchProdCompleteVO?) -> Unit)?, onError: ((Throwable) -> Unit)?)

    /** The first page of a wish list, read on the calling thread (a paged list's first load). */
    fun readWishListInitApi(disposable: CompositeDisposable, url: String, request: WishListRequest, onSuccess: ((WishList?) -> Unit)?, onError: ((Throwable) -> Unit)?)

    /** A further page of a wish list, answered on the main thread. */
    fun readWishListPageApi(disposable: CompositeDisposable, url: String, request: WishListRequest, onSuccess: ((WishList?) -> Unit)?, onError: ((Throwable) -> Unit)?)

    /** Wishes a deal or product (url: the wish address), or un-wishes it (the un-wish address). */
    fun readWishListDealWishApi(disposable: CompositeDisposable, url: String, request: WishDealRequest, onSuccess: ((WishResponse?) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null)

    /** Follows a brand (url: the wish address), or un-follows it (the un-wish address). */
    fun readWishListBrandWishApi(disposable: CompositeDisposable, url: String, request: WishBrandRequest, onSuccess: ((WishResponse?) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null)
}
