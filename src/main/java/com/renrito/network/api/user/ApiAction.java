/*
 * Sends tracking logs as a POST request and turns the reply into success or error callbacks.
 * sendTrackingLog builds the form parameters, compressing the log data when there are more than
 * three entries, and hands an ApiSender carrying networkResponse to ApiWizard. networkResponse
 * then parses the reply on a new thread and reports through ApiWizard's static send methods.
 * isRunning is true from the send until either network callback fires, and setUrl must be given a
 * non-empty url before isEnable turns true.
 */
package com.renrito.network.api.user;

import static com.renrito.network.common.constants.StatusCode.ERROR_KNOWN_COMMAND;
import static com.renrito.network.common.constants.StatusCode.ERROR_NETWORK;
import static com.renrito.network.common.constants.StatusCode.ERROR_PARSER_GSON;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.renrito.network.ApiWizard;
import com.renrito.network.action.SendInfo;
import com.renrito.network.api.data.Msg;
import com.renrito.network.api.data.info.ApiSender;

import app.core.ApiRequest;
import app.util.GzipHexCompressor;

import java.util.HashMap;

/**
 * Api connection Class
 */
public class ApiAction {
    /**
     * Only setUrl changes this, and only to true; a later empty url leaves it as it is.
     */
    private boolean isEnable = false;
    private String url = "";


    private static final String PARAM_KEY_COMPRESS = "compress";
    private static final String PARAM_KEY_DATA = "data";


    private static final String PARAM_VALUE_Y = "Y";
    private static final String PARAM_VALUE_N = "N";

    /**
     * Entry count above which the data is compressed, e.g. 4 entries are sent gzip-hex compressed
     * with compress=Y, while 3 are sent raw with compress=N.
     */
    private static final int LIMIT_COMPRESS_COUNT = 3;

    private boolean isRunning = false;

    private static final int API_TYPE_ACTION = 0;

    private static final int CODE_SUCCESS = 0;

    private static final String MSG_SUCCESS = "success";

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isRunning() { return isRunning;}

    /**
     * NetworkResponseListener
     */
    ApiWizard.INetworkResponse networkResponse = new ApiWizard.INetworkResponse() {

        @Override
        public void onError(final ApiSender sender) {
            sender.getApiInfo().setStatus(ERROR_NETWORK);
            ApiWizard.sendIApiResponseError(sender);
            isRunning = false;
        }

        @Override
        public void onSuccess(final ApiSender apiSender) {
            // Cleared before the reply is parsed, so isRunning is already false while the worker
            // thread is still running.
            isRunning = false;

            // Parsing runs on its own thread, and the cancel check lets a request cancelled after
            // its reply arrived end without any callback.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    if (ApiWizard.isCancelNetwork(apiSender.getApiInfo().getNetworkRequest())) {
                        return;
                    }
                    try {
                        if (API_TYPE_ACTION == apiSender.getApiInfo().getRequestType()) {
                            Msg response = null;

                            Gson gson_action = new GsonBuilder().create();
                            response = gson_action.fromJson(apiSender.getApiInfo().getResponse(), Msg.class);

                            // Only a reply whose code field is present and equals 0 counts as
                            // success; the parsed Msg becomes the data handed to the success
                            // callback.
                            if (null != response && null != response.getCode() && CODE_SUCCESS == response.getCode().intValue()) {
                                apiSender.getDataInfo().setData(response);
                                ApiWizard.sendIApiResponseSuccess(apiSender);
                            } else {
                                apiSender.getApiInfo().setStatus(ERROR_KNOWN_COMMAND);
                                ApiWizard.sendIApiResponseError(apiSender);
                            }
                        } else {
                            // Any request type other than the action type is also reported as
                            // ERROR_KNOWN_COMMAND.
                            apiSender.getApiInfo().setStatus(ERROR_KNOWN_COMMAND);
                            ApiWizard.sendIApiResponseError(apiSender);
                        }
                    } catch (JsonParseException e) {
                        apiSender.getApiInfo().setStatus(ERROR_PARSER_GSON);
                        ApiWizard.sendIApiResponseError(apiSender);
                    }

                }
            }).start();
        };
    };

    /**
     * Send log
     */
    public ApiRequest sendTrackingLog(final Context context, SendInfo info, ApiWizard.IApiResponse response) {
        ApiWizard wizard = ApiWizard.getIntance();

        ApiSender apiSender;

        HashMap<String, String> params = new HashMap<>();

        if(LIMIT_COMPRESS_COUNT < info.getLogCount()) {
            params.put(PARAM_KEY_COMPRESS, PARAM_VALUE_Y);
            params.put(PARAM_KEY_DATA, GzipHexCompressor.compressString(info.getLogData()));
        } else {
            params.put(PARAM_KEY_COMPRESS, PARAM_VALUE_N);
            params.put(PARAM_KEY_DATA, info.getLogData());
        }

        apiSender = new ApiSender(context, false, Request.Method.POST, url, params, null, API_TYPE_ACTION, response, networkResponse);
        // Adds the cookie header and keeps the SendInfo as the request tag before the request is
        // queued.
        apiSender.getApiInfo().setAddHeaderCookie(true);
        apiSender.getApiInfo().setTag(info);

        isRunning = true;
        return wizard.volleyRequest(apiSender);
    }

    public void setUrl(String url) {
        this.url = url;
        if(!TextUtils.isEmpty(url)) {
            isEnable = true;
        }
    }
}
