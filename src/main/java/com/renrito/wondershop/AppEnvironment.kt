/*
 * Holds the user-agent prefixes and two setup entry points. initEnvironmentData builds URL and
 * user data from the API wizard's app-init info through InitDataProvider. initEnvironmentInfo
 * needs a Context and runs the context initializer before the dialog-info setup.
 */
package com.renrito.wondershop

import android.content.Context
import com.renrito.data.init.UserConfig
import com.renrito.network.ApiWizard
import com.renrito.wmpwebmanager.appenv.AppSettings
import com.renrito.wmpwebmanager.appenv.AppUrls

object AppEnvironment {

    const val apiUserAgent = "WStyle Android App/"

    const val webUserAgent = " WStyle wmpapps/"

    fun initEnvironmentData() {
        InitDataProvider().create()
    }

    fun initEnvironmentInfo(context: Context) {
        ContextInitializer(context).create()
        WStyleDialogInfo().create()
    }

    class InitDataProvider : AppSettings.UserInitializer() {

        override fun getUser(): UserConfig {
            return ApiWizard.getIntance().appInitInfo.user
        }

        /**
         * Builds a new AppUrls on every call and always returns it, never null. The four delivery
         * URLs are copied only when the delivery urls block is non-null; otherwise they keep the
         * AppUrls defaults. The nullable chains below leave claimUpload, wStyleDeal and
         * wStyleProduct null when any step is missing.
         */
        override fun getInitUrldata(): AppUrls? {
            val apiAppInitInfo = ApiWizard.getIntance().appInitInfo
            val initUrlData = AppUrls()
            apiAppInitInfo.delivery.urls?.let { deliveryUrls ->
                initUrlData.lowestUpload = deliveryUrls.lowestUpload
                // The field names differ between the two types: dealDetail maps to deal and
                // productDetail maps to product.
                initUrlData.deal = deliveryUrls.dealDetail
                initUrlData.product = deliveryUrls.productDetail
                initUrlData.promotion = deliveryUrls.promotion
            }
            initUrlData.claimUpload = apiAppInitInfo.mypage.claim?.delivery?.uploadUrl
            initUrlData.installModule = apiAppInitInfo.appConfiguration.installModule
            initUrlData.wStyleDeal = apiAppInitInfo.wStyle?.link?.deal
            initUrlData.wStyleProduct = apiAppInitInfo.wStyle?.link?.product

            return initUrlData
        }

    }
}
