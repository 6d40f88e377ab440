/*
 * Asks the server for the hybrid order finish result of one purchase number and delivers it to the
 * caller as a HybridPurchase. getHybridOrderFinish sends a request whose only parameter is
 * purchaseNo, with networkResponse as its listener. On success the body is parsed on a new thread
 * unless the request was cancelled, and the parsed object is handed to the caller without being
 * stored. Every failure sets a negative status before the error callback.
 */
package com.renrito.network.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.paymentinfo.HybridPurchase;

import app.core.ApiRequest;

import java.util.HashMap;

public class ApiPaymentLog {
    /**
     * The only request type here; its value must match the single case in onSuccess.
     */
    private static final int API_TYPE_GET_HYBRID_ORDER_FINISH = 1;

    ApiWizard.INetworkResponse networkResponse = new ApiWizard.INetworkResponse() {
        @Override
        public void onError(final ApiSender apiSender) {
            apiSender.getApiInfo().setStatus(-200);
            ApiWizard.sendIApiResponseError(apiSender);
        }

        @Override
        public void onSuccess(final ApiSender apiSender) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A cancelled request gets no callback at all.
                    if (ApiWizard.isCancelNetwork(apiSender.getApiInfo().getNetworkRequest())) {
                        return;
                    }

                    try {

                        switch (apiSender.getApiInfo().getRequestType()) {
                            case API_TYPE_GET_HYBRID_ORDER_FINISH:
                                Gson gson = new GsonBuilder().create();
                                String body = apiSender.getApiInfo().getResponse();
                                // Gson parses the raw body directly, with no validity check first;
                                // an empty body makes Gson return null, which is still delivered
                                // through the success callback.
                                HybridPurchase hybridPurchase = gson.fromJson(body, HybridPurchase.class);

                                apiSender.getDataInfo().setData(hybridPurchase);
                                ApiWizard.sendIApiResponseSuccess(apiSender);
                                break;
                            default:
                                apiSender.getApiInfo().setStatus(-100);
                                ApiWizard.sendIApiResponseError(apiSender);
                                break;
                        }

                    } catch (JsonParseException e) {
                        apiSender.getApiInfo().setStatus(-301);
                        ApiWizard.sendIApiResponseError(apiSender);
                    } catch (Exception e) {
                        apiSender.getApiInfo().setStatus(-301);
                        ApiWizard.sendIApiResponseError(apiSender);
                    }
                }
            }).start();
        }
    };


    public ApiRequest getHybridOrderFinish(Context context, String urlPath, String purchaseNo, ApiWizard.IApiResponse apiResponse) {
        ApiWizard apiWizard = ApiWizard.getIntance();

        HashMap<String, String> params = new HashMap<>();
        // purchaseNo is the only parameter; no ApiCommon defaults are added.
        params.put("purchaseNo", purchaseNo);

        ApiSender apiSender = new ApiSender(context, true, 0, urlPath, params, apiWizard.getDefaultHttpClient(), API_TYPE_GET_HYBRID_ORDER_FINISH, apiResponse, networkResponse);
        return apiWizard.volleyRequest(apiSender);
    }
}
