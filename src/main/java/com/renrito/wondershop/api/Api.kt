/*
 * Each read of mypage goes to ApiProvider, which builds a new service.
 */
package com.renrito.wondershop.api

/**
 * The app's Retrofit services by the names the screens use.
 */
object Api {
    val mypage: ShopApi
        get() = ApiProvider.mypage
}
