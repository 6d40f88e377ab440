/*
 * Loads the mobile event deal list through a service made by ApiClient rather than ApiWizard's
 * volley path, keeping the parsed MobileEventList in the main data storage under the category.
 * getMobileEventList prepares an ApiSender carrying the category as key, the storage and the
 * listener, then enqueues the call. EventDealListCallBack parses the body, merges it with any
 * cached list for the same key, writes the result back, and maps each kind of failure to its own
 * status code.
 */
package com.renrito.network.api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.renrito.net.ApiCallException;
import com.renrito.net.ApiCallResponse;
import com.renrito.net.ApiCallback;
import com.renrito.net.ApiClient;
import com.renrito.network.ApiWizard;
import com.renrito.network.ApiWizard.IApiResponse;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.mobileeventlist.MobileEventList;
import com.renrito.network.api.eventdeallist.EventDeallistApi;
import com.renrito.network.common.utils.GsonUtils;
import com.renrito.network.exception.ApiErrorCodeException;
import com.renrito.network.exception.GnbNeedUpdateException;
import com.renrito.network.exception.MobileEventExpire;
import com.renrito.network.exception.MobileEventNeedUpdate;
import com.renrito.network.parse.ParseMobileEventList;

import okhttp3.ResponseBody;

import app.log.Logger;

import java.util.HashMap;

public class ApiMobileEventList {

    /**
     * Created on the first getMobileEventList call and reused by later calls on the same instance.
     */
    EventDeallistApi eventDeallistApi = null;

    /**
     * @param context
     * @param url
     * @param category
     * @param isRefresh
     * @param listener
     */
    public void getMobileEventList(Context context, String url, String category, boolean isRefresh, IApiResponse listener) {
        if ( eventDeallistApi == null ) {
            eventDeallistApi = ApiClient.INSTANCE.create(EventDeallistApi.class, true, null);
        }

        // Refreshing drops the cached list for this category, so the callback parses without a
        // base list instead of merging into the old one.
        if ( isRefresh ) {
            ApiWizard.getIntance().getDataStorageManager().getMainStorage().remove(category);
        }

        HashMap<String, String> params = new HashMap<String, String>();
        ApiCommon.setDefaultParams(params);

        // Built with setters instead of the constructor; the key set here is what the callback
        // uses to read and write the cache.
        ApiSender apiSender = new ApiSender();
        apiSender.setContext(context);
        apiSender.getDataInfo().setKey(category);
        apiSender.getDataInfo().setDataStorage(ApiWizard.getIntance().getDataStorageManager().getMainStorage());
        apiSender.getListenerInfo().setApiResponce(listener);

        eventDeallistApi.getEventDealList(url, params).enqueue(new EventDealListCallBack(apiSender));
    }

    /**
     * Being a static nested class, it keeps no reference to the ApiMobileEventList that created
     * it, only to the sender it is given.
     */
    static class EventDealListCallBack extends ApiCallback<ResponseBody> {
        ApiSender apiSender;

        EventDealListCallBack(ApiSender apiSender) {
            this.apiSender = apiSender;
        }

        @Override
        public void onSuccess(ResponseBody response, ApiCallResponse<ResponseBody> apiCallResponse) {
            // instanceof binds tighter than ==, so this reads as "not a String"; a null response
            // also fails the test and gets -301.
            if ( apiCallResponse.getResponse() instanceof String == false ) {
                this.apiSender.getApiInfo().setStatus(-301);
                ApiWizard.sendIApiResponseError(this.apiSender);
                return;
            }

            try {
                JsonObject jsonRoot = GsonUtils.parseJson((String)apiCallResponse.getResponse());
                MobileEventList mainData = null;
                Object cacheData = ApiWizard.getIntance().getDataStorageManager().getMainStorage().getData(this.apiSender.getDataInfo().getKey());
                // A cached MobileEventList for the key is passed to the parser as the base to
                // build on; any other cached value, or none, is ignored.
                if ( cacheData instanceof MobileEventList ) {
                    mainData = ParseMobileEventList.doParseJson(jsonRoot, (MobileEventList)cacheData);
                } else {
                    mainData = ParseMobileEventList.doParseJson(jsonRoot, null);
                }

                if ( mainData != null ) {
                    // The new list replaces the cache entry for the key, so the next call without
                    // refresh merges into it.
                    ApiWizard.getIntance().getDataStorageManager().getMainStorage().addData(this.apiSender.getDataInfo().getKey(), mainData);
                    this.apiSender.getDataInfo().setData(mainData);
                    ApiWizard.sendIApiResponseSuccess(this.apiSender);
                } else {
                    this.apiSender.getApiInfo().setStatus(-301);
                    ApiWizard.sendIApiResponseError(this.apiSender);
                }
            } catch ( JsonParseException e ) {
                // Codes by failure: bad JSON -301, -401, -403 and -404 for the three update or
                // expiry exceptions, -200 for a server error code, -301 for anything else; only
                // -403 and -404 pass the exception message on.
                this.apiSender.getApiInfo().setStatus(-301);
                ApiWizard.sendIApiResponseError(this.apiSender);
            } catch ( GnbNeedUpdateException e ) {
                this.apiSender.getApiInfo().setStatus(-401);
                ApiWizard.sendIApiResponseError(this.apiSender);
                Logger.printStackTrace(e);
            } catch ( MobileEventNeedUpdate e ) {
                this.apiSender.getApiInfo().setStatus(-403);
                this.apiSender.getApiInfo().setMessage(e.getMessage());
                ApiWizard.sendIApiResponseError(this.apiSender);
                Logger.printStackTrace(e);
            } catch ( MobileEventExpire e ) {
                this.apiSender.getApiInfo().setStatus(-404);
                this.apiSender.getApiInfo().setMessage(e.getMessage());
                ApiWizard.sendIApiResponseError(this.apiSender);
                Logger.printStackTrace(e);
            } catch ( ApiErrorCodeException e ) {
                this.apiSender.getApiInfo().setStatus(-200);
                ApiWizard.sendIApiResponseError(this.apiSender);
                Logger.printStackTrace(e);
            } catch ( Exception e ) {
                this.apiSender.getApiInfo().setStatus(-301);
                ApiWizard.sendIApiResponseError(this.apiSender);
                Logger.printStackTrace(e);
            }
        }

        @Override
        public void onFailure(ApiCallResponse<ResponseBody> apiCallResponse, ApiCallException e) {
            // A failed call is reported as -200, the same code as ApiErrorCodeException.
            this.apiSender.getApiInfo().setStatus(-200);
            ApiWizard.sendIApiResponseError(this.apiSender);
        }
    }

}
