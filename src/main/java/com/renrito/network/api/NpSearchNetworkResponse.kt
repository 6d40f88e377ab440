/*
 * Receives network callbacks for a search request: a success is handed to OnSuccessRunnable on a
 * new thread, and an error is reported with status -200.
 */
package com.renrito.network.api

import com.renrito.network.ApiWizard
import com.renrito.network.api.data.info.ApiSender

class NpSearchNetworkResponse : ApiWizard.INetworkResponse {

    override fun onSuccess(apiSender: ApiSender) {
        Thread(OnSuccessRunnable(apiSender)).start()
    }

    override fun onError(apiSender: ApiSender) {
        apiSender.apiInfo.status = -200
        ApiWizard.sendIApiResponseError(apiSender)
    }
}
