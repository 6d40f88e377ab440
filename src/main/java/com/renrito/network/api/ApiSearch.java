/*
 * Builds three search requests (auto-complete, hot keywords, advertisement) on ApiWizard's Volley
 * path and turns each reply into its Gson model on a background thread. The first two read their
 * endpoint from fields filled by setters, so those setters must run first or the empty default is
 * used. The advertisement reply is parsed twice: once by Gson for the whole model, then as a
 * JsonObject so that its creative deal is replaced by ParseNPDeal's result. Results go only to the
 * caller; nothing is cached.
 */
package com.renrito.network.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.search.Advertisement;
import com.renrito.network.api.data.search.HotKeyword;
import com.renrito.network.api.data.search.autosearch.AutoSearch;
import com.renrito.network.common.utils.GsonUtils;
import com.renrito.network.parse.ParseNPDeal;

import app.core.ApiRequest;

import java.util.HashMap;

public class ApiSearch {
    /**
     * Sent as api_version only with the auto-search request.
     */
    private final static String API_VERSION_AUTO_KEYWORD = "1.2.0";

    private final static int API_TYPE_AUTO_SEARCH = 1;
    private final static int API_TYPE_HOT_KEYWORD = 2;
    /**
     * Request-type tags; each must match a case in onSuccess.
     */
    private final static int API_TYPE_ADVERTISEMENT = 8;

    /**
     * Read when each request is built, so a setter call affects only later requests.
     */
    private String domainApiAutoSearch = "";
    private String domainApiHotKeyword = "";

    /**
     * These four fields are only set and returned by their accessors; no request in this class
     * reads them.
     */
    private String todayShipWmpplusImageAndroid = "";    // 오늘배송 상품 이미지
    private String wonderShipCaption = "";
    private String adMessage = "";
    private String newItemBannerUrl = ""; // New Item 서브 베너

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
                        // One Gson instance per response, shared by whichever case runs.
                        Gson gson = new GsonBuilder().create();

                        switch (apiSender.getApiInfo().getRequestType()) {

                            case API_TYPE_AUTO_SEARCH:
                                AutoSearch autoSearch = gson.fromJson(apiSender.getApiInfo().getResponse(), AutoSearch.class);
                                apiSender.getDataInfo().setData(autoSearch);
                                ApiWizard.sendIApiResponseSuccess(apiSender);
                                break;
                            case API_TYPE_HOT_KEYWORD:
                                HotKeyword hotKeyword = gson.fromJson(apiSender.getApiInfo().getResponse(), HotKeyword.class);
                                apiSender.getDataInfo().setData(hotKeyword);
                                ApiWizard.sendIApiResponseSuccess(apiSender);
                                break;
                            case API_TYPE_ADVERTISEMENT:
                                Advertisement advertisement = gson.fromJson(apiSender.getApiInfo().getResponse(), Advertisement.class);

                                // The same text is parsed again as a tree; when creative.deal is
                                // present, ParseNPDeal's result overwrites what Gson built for
                                // that deal.
                                JsonObject objResult = GsonUtils.parseJson(apiSender.getApiInfo().getResponse());

                                if (GsonUtils.isValidJson(objResult)) {
                                    JsonObject objCreative = GsonUtils.getJsonObject(objResult, "creative");
                                    if (GsonUtils.isValidJson(objCreative)) {
                                        JsonObject objDeal = GsonUtils.getJsonObject(objCreative, "deal");
                                        if (objDeal != null) {
                                            advertisement.getCreative().setDeal(ParseNPDeal.doParse(objDeal));
                                        }
                                    }
                                }

                                apiSender.getDataInfo().setData(advertisement);
                                ApiWizard.sendIApiResponseSuccess(apiSender);
                                break;
                            default:
                                // Here an unknown type reports -301 and a JsonParseException -100,
                                // the reverse of the pairing in ApiNpQna and ApiPaymentLog.
                                apiSender.getApiInfo().setStatus(-301);
                                ApiWizard.sendIApiResponseError(apiSender);
                                break;
                        }
                    } catch (JsonParseException e) {
                        apiSender.getApiInfo().setStatus(-100);
                        ApiWizard.sendIApiResponseError(apiSender);
                    }
                }
            }).start();
        }
    };

    public ApiRequest getAutoSearch(Context context, String keyword, String perPage, ApiWizard.IApiResponse apiResponse) {
        ApiWizard apiWizard = ApiWizard.getIntance();

        String domain = domainApiAutoSearch;
        HashMap<String, String> params = new HashMap<>();
        // Defaults and timestamp go in first, so the api_version, q and per_page puts below
        // replace any same-named default.
        ApiCommon.setDefaultParams(params);
        ApiCommon.setTimeStamp(params);

        params.put("api_version", API_VERSION_AUTO_KEYWORD);
        params.put("q", keyword);
        params.put("per_page", perPage);

        ApiSender apiSender = new ApiSender(context, true, 0, domain, params, apiWizard.getDefaultHttpClient(), API_TYPE_AUTO_SEARCH, apiResponse, networkResponse);

        return apiWizard.volleyRequest(apiSender);
    }

    public ApiRequest getHotKeyword(Context context, ApiWizard.IApiResponse apiResponse) {
        ApiWizard apiWizard = ApiWizard.getIntance();

        String domain = domainApiHotKeyword;
        HashMap<String, String> params = new HashMap<>();
        // Uses the older default parameter set and adds no search-specific parameters.
        ApiCommon.setDefaultParamsOld(params);
        ApiCommon.setTimeStamp(params);

        ApiSender apiSender = new ApiSender(context, true, 0, domain, params, apiWizard.getDefaultHttpClient(), API_TYPE_HOT_KEYWORD, apiResponse, networkResponse);

        return apiWizard.volleyRequest(apiSender);
    }

    public ApiRequest getAdvertisement(Context context, String url, int timeOut, ApiWizard.IApiResponse apiResponse) {
        ApiWizard apiWizard = ApiWizard.getIntance();

        // Params are null and the caller's url is used as is; key and storage are null, so the
        // reply is not cached.
        ApiSender apiSender = new ApiSender(context, true, 0, url, null, apiWizard.getDefaultHttpClient(), API_TYPE_ADVERTISEMENT, null, true, null, apiResponse, networkResponse);

        // 광고 API는 타임아웃을 별도로 설정해서 사용하자.
        apiSender.getApiInfo().setTimeout(timeOut);
        // No timeout retries are requested, so the request is not retried after timeOut runs out.
        apiSender.getApiInfo().setTimeoutRetryCount(0);

        return apiWizard.volleyRequest(apiSender);
    }

    public void setDomainApiAutoSearch(String url) {
        domainApiAutoSearch = url;
    }

    public void setDomainApiHotKeyword(String url) {
        domainApiHotKeyword = url;
    }

    public void setTodayShipWmpplusImageAndroid(String data) {
        todayShipWmpplusImageAndroid = data;
    }
    public String getTodayShipWmpplusImageAndroid() {
        return todayShipWmpplusImageAndroid;
    }

    public void setWonderShipCaption(String data) {
        wonderShipCaption = data;
    }
    public String getWonderShipCaption() {
        return wonderShipCaption;
    }

    public void setAdMessage(String msg){
        adMessage = msg;
    }

    public String getAdMessage(){
        return adMessage;
    }

    public void setNewItemBannerUrl(String newItemBannerUrl) {
        this.newItemBannerUrl = newItemBannerUrl;
    }

    public String getNewItemBannerUrl() {
        return newItemBannerUrl;
    }
}
