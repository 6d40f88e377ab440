/*
 * Holds a network callback that logs the request URL on success. On error it also sets the status
 * to -200 and passes the sender to ApiWizard's error dispatch.
 */
package com.renrito.network.api.affliate

import app.log.Logger
import com.renrito.network.ApiWizard
import com.renrito.network.api.data.info.ApiSender

class ApiAffiliationBridge {
    private var apiTypeAffiliateBridge = 0
    internal var networkResponse: ApiWizard.INetworkResponse = object : ApiWizard.INetworkResponse {
        override fun onSuccess(apiSender: ApiSender) {
            Logger.i(javaClass.name, "onSuccess = " + apiSender.apiInfo.url)
        }

        override fun onError(apiSender: ApiSender) {
            Logger.i(javaClass.name, "onError = " + apiSender.apiInfo.url)
            // The status is set before dispatch so error listeners see -200.
            apiSender.apiInfo.status = -200
            ApiWizard.sendIApiResponseError(apiSender)
        }
    }

}
