/*
 * Fetches the promotion list through PromotionApi from ApiClient rather than ApiWizard's Volley
 * path, and caches the result in the main storage under the caller's key. getPromotionList creates
 * the API object once per ApiPromotion, can clear the cached entry, and enqueues a call whose
 * PromotionListCallBack parses the reply. When nothing is cached yet, the callback first runs the
 * reply's gnbmenuinfo through ParseGnbMenuInfo and reports -401 instead of data if it says the
 * menu changed. Otherwise the "data" object becomes a PromotionList that is stored and passed to
 * the caller.
 */
package com.renrito.network.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.renrito.net.ApiCallException;
import com.renrito.net.ApiCallResponse;
import com.renrito.net.ApiCallback;
import com.renrito.net.ApiClient;
import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.promotion.PromotionList;
import com.renrito.network.api.promotion.PromotionApi;
import com.renrito.network.common.utils.GsonUtils;
import com.renrito.network.exception.GnbNeedUpdateException;
import com.renrito.network.parse.ParseGnbMenuInfo;

import okhttp3.ResponseBody;

import java.util.HashMap;

public class ApiPromotion {
    /**
     * Created on the first getPromotionList call and reused afterwards.
     */
    PromotionApi promotionApi = null;

    public void getPromotionList(Context context, String path, String key, boolean isReset, ApiWizard.IApiResponse response) {
        if (promotionApi == null) {
            promotionApi = ApiClient.INSTANCE.create(PromotionApi.class, true, null);
        }

        // Clearing the cached entry also makes the callback's cache lookup find nothing, so the
        // gnbmenuinfo check runs for this reply.
        if (isReset) {
            ApiWizard.getIntance().getDataStorageManager().getMainStorage().remove(key);
        }

        HashMap<String, String> queries = new HashMap<>();
        ApiCommon.setDefaultParams(queries);

        // Built with setters instead of the long constructor; it carries only context, key,
        // storage and listener, since the callback handles a single kind of reply.
        ApiSender apiSender =new ApiSender();
        apiSender.setContext(context);
        apiSender.getDataInfo().setKey(key);
        apiSender.getDataInfo().setDataStorage(ApiWizard.getIntance().getDataStorageManager().getMainStorage());
        apiSender.getListenerInfo().setApiResponce(response);

        promotionApi.getPromotionList(path,queries).enqueue(new PromotionListCallBack(apiSender));
    }

    static class PromotionListCallBack extends ApiCallback<ResponseBody> {
        ApiSender apiSender;

        PromotionListCallBack(ApiSender apiSender) {
            this.apiSender = apiSender;
        }

        @Override
        public void onFailure(ApiCallResponse<ResponseBody> call, ApiCallException exception) {
            apiSender.getApiInfo().setStatus(-200);
            ApiWizard.sendIApiResponseError(apiSender);
        }

        @Override
        public void onSuccess(ResponseBody responseBody,ApiCallResponse<ResponseBody> call) {
            // Only a String response is parsed; any other type reports -301 without parsing.
            if(call.getResponse() instanceof String){
                String result = (String)call.getResponse();
                try {
                    JsonObject obj = GsonUtils.parseJson(result);

                    // The menu check runs only when nothing is cached for the key, i.e. on first
                    // load or after a reset.
                    if (apiSender.getDataInfo().getDataStorage().getData(apiSender.getDataInfo().getKey()) == null) {
                        JsonObject gnbmenuinfo = GsonUtils.getJsonObject(obj, "gnbmenuinfo");
                        if (gnbmenuinfo != null) {
                            boolean isChange = ParseGnbMenuInfo.doParseJson(obj);
                            if (isChange) {
                                // A changed menu aborts before the data is parsed, so nothing is
                                // stored and the caller gets -401.
                                throw new GnbNeedUpdateException();
                            }
                        }
                    }

                    Gson gson = new GsonBuilder().create();
                    // Only the "data" member is mapped to PromotionList; other top-level members
                    // are ignored here.
                    JsonObject data = GsonUtils.getJsonObject(obj, "data");
                    PromotionList promotionList =  gson.fromJson(data, PromotionList.class);
                    // Storing replaces any entry under the key; this is the same main storage set
                    // on the sender in getPromotionList.
                    ApiWizard.getIntance().getDataStorageManager().getMainStorage().addData(apiSender.getDataInfo().getKey(), promotionList);
                    apiSender.getDataInfo().setData(promotionList);

                    ApiWizard.sendIApiResponseSuccess(apiSender);
                } catch (GnbNeedUpdateException e){
                    apiSender.getApiInfo().setStatus(-401);
                    ApiWizard.sendIApiResponseError(apiSender);
                }catch (Exception e) {
                    apiSender.getApiInfo().setStatus(-200);
                    ApiWizard.sendIApiResponseError(apiSender);
                }
            }else{
                apiSender.getApiInfo().setStatus(-301);
                ApiWizard.sendIApiResponseError(apiSender);
            }
        }
    }
}
