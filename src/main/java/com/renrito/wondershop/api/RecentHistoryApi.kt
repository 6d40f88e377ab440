/*
 * A callback contract for the recently viewed list: callers pass handlers, and the list read also
 * takes the caller's CompositeDisposable for its work.
 */
package com.renrito.wondershop.api

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The recently viewed deals and brands: read with their details from the server, or cleared.
 */
interface RecentHistoryApi {

    fun clearHistory(onSuccess: () -> Unit, onError: ((Throwable) -> Unit)?)

    fun readRecentDealList(
        disposable: CompositeDisposable,
        dealUrl: String,
        brandUrl: String,
        onSuccess: ((List<RecentlyViewDealPage>) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    )
}
