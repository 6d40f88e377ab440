/*
 * Asks the server for the current app login state of a device with a GET request and parses the
 * reply into LoginInfoData. requestCheckAppLoginInfo gathers device and app details as parameters
 * and queues the request through ApiWizard, and networkResponse receives the result. On success
 * the JSON is parsed on a new thread with a custom LoginStatus deserializer and passed on as the
 * response data. Network and parse failures are reported as errors with their status codes.
 */
package com.renrito.network.api.userinfo;

import static com.renrito.network.common.constants.StatusCode.ERROR_NETWORK;
import static com.renrito.network.common.constants.StatusCode.ERROR_PARSER_GSON;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.info.ApiSender;

import app.core.ApiRequest;
import app.log.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ApiCheckAppLoginInfo {
    public static final String TAG = ApiCheckAppLoginInfo.class.getName();
    public static final String TAG_MEMBER = ApiCheckAppLoginInfo.class.getName() + "WMP_MEMBER";

    ApiWizard.INetworkResponse networkResponse = new ApiWizard.INetworkResponse() {

        @Override
        public void onError(final ApiSender sender) {
            Logger.d(TAG, "requestCheckAppLoginInfo response onError");

            sender.getApiInfo().setStatus(ERROR_NETWORK);
            ApiWizard.sendIApiResponseError(sender);
        }

        @Override
        public void onSuccess(final ApiSender apiSender) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A request cancelled by the time the reply is handled produces no callback at
                    // all.
                    if (ApiWizard.isCancelNetwork(apiSender.getApiInfo().getNetworkRequest())) {
                        return;
                    }

                    try {
                        String response = apiSender.getApiInfo().getResponse();

                        Logger.d(TAG, "requestCheckAppLoginInfo response = " + response);

                        GsonBuilder builder = new GsonBuilder();
                        builder.registerTypeAdapter(LoginStatus.class, new ObjectTypeDeserializer());
                        Gson gson = builder.create();

                        // Unlike the tracking call, no server code is checked here: any reply Gson
                        // can parse is reported as success.
                        LoginInfoData data = gson.fromJson(response, LoginInfoData.class);

                        apiSender.getDataInfo().setData(data);

                        ApiWizard.sendIApiResponseSuccess(apiSender);

                    } catch (JsonParseException e) {
                        // A JsonSyntaxException from a malformed reply is a JsonParseException, so
                        // it is reported here as ERROR_PARSER_GSON.
                        apiSender.getApiInfo().setStatus(ERROR_PARSER_GSON);
                        ApiWizard.sendIApiResponseError(apiSender);
                    }
                }
            }).start();
        }

        ;
    };

    public ApiCheckAppLoginInfo() {
    }

    public ApiRequest requestCheckAppLoginInfo(Context context, String url, String deviceId, ApiWizard.IApiResponse iApiResponse) {
        Logger.d(TAG, "requestCheckAppLoginInfo url = " + url);

        // Sends the device id, the OS release, the device model, a fixed os value and the app
        // version from ApiWizard.
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("deviceName", Build.MODEL);
        params.put("os", "android");
        params.put("version", ApiWizard.getIntance().getAppVersion());

        ApiSender apiSender = new ApiSender(context, true, Request.Method.GET, url, params, null, 0, iApiResponse, networkResponse);

        return ApiWizard.getIntance().volleyRequest(apiSender);
    }

    /**
     * Maps the JSON status string to a LoginStatus by exact, case-sensitive comparison with each
     * constant's string. For example, "DORMANT" gives DORMANT, while "dormant" or an unknown value
     * gives null, which leaves the loginStatus field null instead of failing the parse.
     */
    private static class ObjectTypeDeserializer implements JsonDeserializer<LoginStatus> {

        @Override
        public LoginStatus deserialize(
                JsonElement json, Type type, JsonDeserializationContext context)
                throws JsonParseException {

            LoginStatus [] arrays = LoginStatus.values();

            for (LoginStatus status : arrays) {
                if (status != null && json != null && status.getLoginStatus().equals(json.getAsString())) {
                    return status;
                }
            }
            return null;
        }
    }
}
