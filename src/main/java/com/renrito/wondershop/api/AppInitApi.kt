/*
 * Declares an app-init call that loads a URL under a CompositeDisposable and reports success or
 * failure.
 */
package com.renrito.wondershop.api

interface AppInitApi {

    companion object {
        const val INIT = "https://app.shop.example/api/app/wstyle/v1/initAppInfo.json"
    }

    fun readAppInit(disposable: io.reactivex.rxjava3.disposables.CompositeDisposable, url: String, onSuccess: (() -> Unit)?, onFail: (() -> Unit)?)
}
