/*
 * Posts a suggestion form and reports the outcome through the listener without reading the reply
 * body. sendSuggest fills the parameters and sends them with networkResponse, whose success path
 * only checks the request type on a worker thread, while transport errors and exceptions are
 * reported with status -200.
 */
package com.renrito.network.api;

import android.content.Context;

import com.renrito.network.ApiWizard;
import com.renrito.network.ApiWizard.IApiResponse;
import com.renrito.network.api.data.info.ApiSender;

import app.log.Logger;

import java.util.HashMap;

public class ApiDefaultNetwork {
    /**
     * The only type this class sends, and the one case networkResponse treats as success.
     */
    private static final int API_TYPE_SUGGEST = 1;        // 건의사항
    /******************************************
     * 네트워크 응답처리
     ******************************************/
    ApiWizard.INetworkResponse networkResponse = new ApiWizard.INetworkResponse() {

        @Override
        public void onSuccess(final ApiSender apiSender) {
            Thread t = new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        switch (apiSender.getApiInfo().getRequestType()) {
                            case API_TYPE_SUGGEST:
                                // The body is not parsed; any reply that reaches onSuccess with
                                // this type counts as success.
                                ApiWizard.sendIApiResponseSuccess(apiSender);
                                break;
                            default:
                                // No status is set before this error, so the listener sees
                                // whatever status the sender already holds.
                                ApiWizard.sendIApiResponseError(apiSender);
                                break;
                        }
                    } catch (Exception e) {
                        // -200 matches onError, so a thrown exception and a transport error look
                        // the same to the listener.
                        apiSender.getApiInfo().setStatus(-200);
                        ApiWizard.sendIApiResponseError(apiSender);
                        Logger.printStackTrace(e);
                    }
                }
            });
            t.start();
        }

        /**
         * 에러로 응답 오는 경우 처리
         *
         * @param sender
         */
        @Override
        public void onError(ApiSender sender) {
            sender.getApiInfo().setStatus(-200);
            ApiWizard.sendIApiResponseError(sender);
        }
    };

    /**
     * 건의사항 POST
     *
     * @param context
     * @param suggestUrl
     * @param memberId
     * @param type
     * @param email
     * @param text
     * @param mobileinfo
     * @param mobileOsVersion
     * @param listener
     */
    public void sendSuggest(final Context context, final String suggestUrl, final String memberId, final String type, final String email, final String text, final String mobileinfo, final String mobileOsVersion, final IApiResponse listener) {
        String url = suggestUrl;

        ApiWizard apiWizard = ApiWizard.getIntance();
        HashMap<String, String> params = new HashMap<String, String>();
        // Only the base defaults are added; the legacy set used by the other request classes is
        // not.
        ApiCommon.setDefaultParams(params);

        params.put("app_version", ApiWizard.getIntance().getAppVersion());
        params.put("m_id", memberId);
        params.put("idea_type", type);
        params.put("email", email);
        params.put("content", text);
        params.put("mobile_name", mobileinfo);
        params.put("mobile_os", mobileOsVersion);

        ApiSender sender = new ApiSender(context, false, 1, url, params, apiWizard.getDefaultHttpClient(), API_TYPE_SUGGEST, listener, networkResponse);

        // The ApiRequest from volleyRequest is dropped, so the caller gets no handle to the
        // request and results arrive only through listener.
        apiWizard.volleyRequest(sender);
    }
}
