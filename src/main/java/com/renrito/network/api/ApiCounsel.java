/*
 * Builds and sends the requests of a one-to-one inquiry feature: inquiry list, reply detail, order
 * choice, write page, a new inquiry with an optional file, and deletion of several inquiries. Each
 * request method starts from ApiCommon's default and legacy parameters and adds its own fields. It
 * then wraps them in an ApiSender tagged with an API_TYPE constant and the shared networkResponse,
 * and returns what ApiWizard.volleyRequest gives back. When a reply arrives, networkResponse
 * parses it on a new thread into the model for that tag. It then turns the server's status and
 * msgType into a success or error callback.
 */
package com.renrito.network.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renrito.network.ApiWizard;
import com.renrito.network.ApiWizard.IApiResponse;
import com.renrito.network.ApiWizard.INetworkResponse;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.mypage.CounselCommon;
import com.renrito.network.api.data.mypage.CounselList;
import com.renrito.network.api.data.mypage.CounselOrders;
import com.renrito.network.api.data.mypage.CounselReplyList;
import com.renrito.network.api.data.mypage.CounselWrite;

import app.core.ApiRequest;

import java.io.File;
import java.util.HashMap;

/**
 * Holds no state besides networkResponse; every request method builds a fresh parameter map, so
 * calls never share parameters.
 */
public class ApiCounsel {
    /******************************************
     * 1:1 문의하기
     ******************************************/
    private static final int API_TYPE_COUNSEL_LIST = 0;
    /**
     * These tags come back through getRequestType() in networkResponse, where they are case
     * labels; two equal values would not compile, so each new type needs its own number.
     */
    private static final int API_TYPE_COUNSEL_DELETE = 1;
    private static final int API_TYPE_COUNSEL_REPLY = 2;
    private static final int API_TYPE_COUNSEL_ORDERS = 3;
    private static final int API_TYPE_COUNSEL_INSERT = 4;
    private static final int API_TYPE_COUNSEL_WRITE = 5;

    /**
     * 1:1 문의 내역 리스트
     *
     * @param context
     * @param offset
     * @param listener
     */
    public ApiRequest getCounselList(Context context, String reqUrl, int offset, IApiResponse listener) {
        // The builder only copies reqUrl, so the request goes to exactly the address the caller
        // passed.
        StringBuilder url = new StringBuilder();
        url.append(reqUrl);

        ApiWizard apiWizard = ApiWizard.getIntance();
        HashMap<String, String> params = new HashMap<String, String>();
        // Defaults go in first so that the fields put afterwards, such as offset, replace any
        // default with the same key.
        ApiCommon.setDefaultParams(params);
        ApiCommon.setDefaultParamsLegacy(params);

        // String concatenation turns the int into text, e.g. offset 20 is sent as "20".
        params.put("offset", offset + "");

        // GET 요청
        ApiSender sender = new ApiSender(context, true, 0, url.toString(), params, apiWizard.getDefaultHttpClient(), API_TYPE_COUNSEL_LIST, listener, networkResponse);

        // The returned ApiRequest is what volleyRequest produced for this sender; the parsed
        // result reaches listener later, through networkResponse.
        return apiWizard.volleyRequest(sender);
    }

    /**
     * 1:1 문의 내역 상세
     *
     * @param context
     * @param csId
     * @param offset
     * @param listener
     */
    public ApiRequest getCounselReplyList(Context context, String reqUrl, int csId, int offset, IApiResponse listener) {
        StringBuilder url = new StringBuilder();
        url.append(reqUrl);

        ApiWizard apiWizard = ApiWizard.getIntance();
        HashMap<String, String> params = new HashMap<String, String>();
        ApiCommon.setDefaultParams(params);
        ApiCommon.setDefaultParamsLegacy(params);

        // Both csId and offset are sent, e.g. csId 12 with offset 0 gives "12" and "0".
        params.put("csId", "" + csId);
        params.put("offset", offset + "");

        ApiSender sender = new ApiSender(context, true, 0, url.toString(), params, apiWizard.getDefaultHttpClient(), API_TYPE_COUNSEL_REPLY, listener, networkResponse);

        return apiWizard.volleyRequest(sender);
    }

    /**
     * 1:1 문의하기 주문 선택
     *
     * @param context
     * @param offset
     * @param listener
     */
    public ApiRequest getCounselOrders(Context context, String reqUrl, int offset, IApiResponse listener) {
        String url = reqUrl;

        ApiWizard apiWizard = ApiWizard.getIntance();
        HashMap<String, String> params = new HashMap<String, String>();
        ApiCommon.setDefaultParams(params);
        ApiCommon.setDefaultParamsLegacy(params);

        params.put("offset", offset + "");

        ApiSender sender = new ApiSender(context, true, 0, url, params, apiWizard.getDefaultHttpClient(), API_TYPE_COUNSEL_ORDERS, listener, networkResponse);

        return apiWizard.volleyRequest(sender);
    }

    /**
     * 1:1 문의하기 작성
     *
     * @param context
     * @param orderId
     * @param dealId
     * @param category
     * @param title
     * @param contents
     * @param file
     * @param listener
     */
    public ApiRequest getCounselInsert(Context context, String reqUrl, int orderId, String dealId, int category, String title, String contents, String file, int shoppingType, int shoppingDepth, IApiResponse listener) {
        String url = reqUrl;

        ApiWizard apiWizard = ApiWizard.getIntance();
        HashMap<String, String> params = new HashMap<String, String>();

        ApiCommon.setDefaultParams(params);
        ApiCommon.setDefaultParamsLegacy(params);


        // fileInfo stays null when file is null or empty, and that null is then handed to
        // ApiSender as the file.
        File fileInfo = null;

        if (file != null && file.length() > 0) {
            fileInfo = new File(file);
        }


        params.put("orderId", orderId + "");
        // dealId goes in unchanged, so a null dealId is stored as a null map value.
        params.put("dealId", dealId);
        params.put("csCategory", "" + category);
        // Prefixing "" turns a null title or contents into the four letters "null" instead of a
        // null value.
        params.put("csTitle", "" + title);
        params.put("csContents", "" + contents);

        // Any negative shoppingType leaves the key out, e.g. -1 sends nothing while 0 sends "0";
        // shoppingDepth below follows the same rule.
        if (shoppingType > -1) {
            params.put("shoppingType", "" + shoppingType);
        }

        if (shoppingDepth > -1) {
            params.put("shoppingDepth", "" + shoppingDepth);
        }

        // POST 요청
        ApiSender sender = new ApiSender(context, false, 1, url, params, "csFile", fileInfo, apiWizard.getDefaultHttpClient(), API_TYPE_COUNSEL_INSERT, listener, networkResponse);

        // Besides params, this sender is given the field name "csFile" and fileInfo, which may be
        // null.
        return apiWizard.volleyRequest(sender);
    }


    /**
     * 1:1 문의하기 내역 작성
     *
     * @param context
     * @param offset
     * @param listener
     */
    public ApiRequest getCounselWrite(Context context, String reqUrl, int offset, IApiResponse listener) {
        String url = reqUrl;

        ApiWizard apiWizard = ApiWizard.getIntance();
        HashMap<String, String> params = new HashMap<String, String>();
        ApiCommon.setDefaultParams(params);
        ApiCommon.setDefaultParamsLegacy(params);

        params.put("offset", "" + offset);

        ApiSender sender = new ApiSender(context, true, 0, url, params, apiWizard.getDefaultHttpClient(), API_TYPE_COUNSEL_WRITE, listener, networkResponse);

        return apiWizard.volleyRequest(sender);
    }

    /**
     * 1:1 문의 삭제
     *
     * @param context
     * @param csId
     * @param listener
     */
    public ApiRequest getCounselDelete(Context context, String reqUrl, int[] csId, IApiResponse listener) {
        String url = reqUrl;

        ApiWizard apiWizard = ApiWizard.getIntance();
        HashMap<String, String> params = new HashMap<String, String>();
        ApiCommon.setDefaultParams(params);
        ApiCommon.setDefaultParamsLegacy(params);

        // Builds a bracketed, comma-separated list, e.g. {3, 7, 9} becomes "[3,7,9]" and an empty
        // array "[]"; a null csId throws at csId.length before any request is made.
        String csIdStr = "[";
        for (int i = 0; i < csId.length; i++) {
            csIdStr += csId[i] + "";
            // The comma is added only before the last element, so there is no trailing separator.
            if (i < csId.length - 1) {
                csIdStr += ",";
            }
        }
        csIdStr += "]";

        params.put("csId", csIdStr);

        ApiSender sender = new ApiSender(context, false, 1, url, params, apiWizard.getDefaultHttpClient(), API_TYPE_COUNSEL_DELETE, listener, networkResponse);

        return apiWizard.volleyRequest(sender);
    }

    /**
     * Shared by all six request methods of this instance; it tells the replies apart only by the
     * request type stored on the ApiSender.
     */
    INetworkResponse networkResponse = new INetworkResponse() {

        @Override
        public void onSuccess(final ApiSender apiSender) {
            // Parsing runs on a new thread per reply, so ApiWizard's send methods are called from
            // that thread, and onSuccess returns as soon as it is started.
            Thread t = new Thread(new Runnable() {

                @Override
                public void run() {
                    // A cancelled request ends here with no callback at all, neither success nor
                    // error.
                    if (ApiWizard.isCancelNetwork(apiSender.getApiInfo().getNetworkRequest())) {
                        return;
                    }
                    try {
                        int status;
                        String message;

                        Gson gsonResult = new GsonBuilder().create();

                        // Declared as CounselCommon so every branch can assign its own model,
                        // which means each of those model classes is assignable to CounselCommon
                        // and status, msgType and msg are read the same way for all.
                        CounselCommon model;

                        switch (apiSender.getApiInfo().getRequestType()) {
                            case API_TYPE_COUNSEL_LIST:

                                model = gsonResult.fromJson(apiSender.getApiInfo().getResponse(), CounselList.class);
                                break;
                            case API_TYPE_COUNSEL_DELETE:

                                // Delete and insert replies are read with the common model, which
                                // holds the status and message used below.
                                model = gsonResult.fromJson(apiSender.getApiInfo().getResponse(), CounselCommon.class);
                                break;
                            case API_TYPE_COUNSEL_REPLY:

                                model = gsonResult.fromJson(apiSender.getApiInfo().getResponse(), CounselReplyList.class);
                                break;
                            case API_TYPE_COUNSEL_ORDERS:

                                model = gsonResult.fromJson(apiSender.getApiInfo().getResponse(), CounselOrders.class);
                                break;
                            case API_TYPE_COUNSEL_INSERT:

                                model = gsonResult.fromJson(apiSender.getApiInfo().getResponse(), CounselCommon.class);
                                break;
                            case API_TYPE_COUNSEL_WRITE:

                                CounselWrite write = gsonResult.fromJson(apiSender.getApiInfo().getResponse(), CounselWrite.class);
                                // The check is false only when fromJson returned null, as Gson
                                // does for an empty body; a null write then reaches
                                // model.getStatus(), throws, and ends in the catch with status 0.
                                if (write instanceof CounselWrite) {
                                    CounselWrite ow = write;
                                    // Copies the page of the nested order list onto the write
                                    // data; if either nested object is missing the call throws and
                                    // the catch reports status 0.
                                    ow.getWriteData().setOrdersPage(ow.getWriteData().getCounselOrders().getPage());
                                }

                                model = write;

                                break;
                            default:
                                // An unknown tag is reported as status 0 and returns before
                                // setData, so no model is stored.
                                apiSender.getApiInfo().setStatus(0);
                                ApiWizard.sendIApiResponseError(apiSender);
                                return;
                        }

                        // The model is stored before its status is checked, so error callbacks
                        // also carry the parsed reply.
                        apiSender.getDataInfo().setData(model);

                        status = model.getStatus();

                        int msgType = model.getMsgType();
                        message = model.getMsg();

                        // Status 1 is success. Up to 1000 with msgType 0 becomes -100 with the
                        // server message, e.g. 500 and 0; 2001 stays 2001 whatever msgType is,
                        // since it is above 1000; anything else, e.g. 500 with msgType 1, becomes
                        // 0 with no message.
                        if (status == 1) {
                            // 성공
                            ApiWizard.sendIApiResponseSuccess(apiSender);
                        } else if ((status <= 1000) && (msgType == 0)) {
                            // 토스트로 에러 메세지 보여줘야 하는 경우
                            apiSender.getApiInfo().setMessage(message);
                            apiSender.getApiInfo().setStatus(-100);
                            ApiWizard.sendIApiResponseError(apiSender);
                        } else if (status == 2001) {
                            // 로그인이 필요합니다. (로그인 정보가 없거나 만료됨)
                            apiSender.getApiInfo().setMessage(message);
                            apiSender.getApiInfo().setStatus(2001);
                            ApiWizard.sendIApiResponseError(apiSender);
                        } else {
                            apiSender.getApiInfo().setStatus(0);
                            ApiWizard.sendIApiResponseError(apiSender);
                        }

                    } catch (Exception e) {
                        // Any exception during parsing or status mapping, such as malformed JSON
                        // or a null model, ends as status 0, the same code as an unknown tag.
                        apiSender.getApiInfo().setStatus(0);
                        ApiWizard.sendIApiResponseError(apiSender);
                    }
                }
            });
            t.start();
        }

        @Override
        public void onError(ApiSender sender) {
            // Transport errors also use status 0, so the listener sees the same code as for a
            // parse failure.
            sender.getApiInfo().setStatus(0);
            ApiWizard.sendIApiResponseError(sender);
        }
    };
}
