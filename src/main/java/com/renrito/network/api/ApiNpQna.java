/*
 * Sends three Q&A requests (article list, comment list, comment delete) through ApiWizard and
 * turns each reply into its Gson model on a background thread. Each request method builds an
 * ApiSender tagged with a request-type constant and hands it to volleyRequest with the shared
 * networkResponse listener. onSuccess switches on that tag to pick NpQna, NpQnaReply or
 * NpQnaDelete. The two list replies are kept in the category storage under the caller's key, and
 * article pages either replace the stored entry or are appended to it. Every failure sets a
 * negative status on the sender's ApiInfo before ApiWizard.sendIApiResponseError is called.
 */
package com.renrito.network.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.ApiReviewBase;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.qna.NpQna;
import com.renrito.network.api.data.qna.NpQnaDelete;
import com.renrito.network.api.data.qna.NpQnaReply;
import com.renrito.network.common.utils.GsonUtils;

import app.core.ApiRequest;
import app.log.Logger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiNpQna extends ApiReviewBase {
    /**
     * Request-type tags carried by each ApiSender; onSuccess switches on them, so each value must
     * be distinct and match one of its cases.
     */
    private static final int API_TYPE_NP_QNA_ARTICLE_LIST = 0;
    private static final int API_TYPE_NP_QNA_COMMENT_LIST = 1;
    private static final int API_TYPE_NP_QNA_COMMENT_DELETE = 2;

    /**
     * One listener serves all three requests; it keeps no state of its own and reads everything
     * from the ApiSender it receives.
     */
    ApiWizard.INetworkResponse networkResponse = new ApiWizard.INetworkResponse() {
        @Override
        public void onError(final ApiSender apiSender) {
            // The status is set before parseError and the error dispatch, so both run with -200
            // already on the sender.
            apiSender.getApiInfo().setStatus(-200);
            parseError(apiSender);
            ApiWizard.sendIApiResponseError(apiSender);
        }

        @Override
        public void onSuccess(final ApiSender apiSender) {
            // Each response is parsed on a new Thread rather than on the thread that delivered it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A request cancelled before parsing starts gets no callback at all, neither
                    // success nor error.
                    if (ApiWizard.isCancelNetwork(apiSender.getApiInfo().getNetworkRequest())) {
                        return;
                    }

                    try {
                        // The three branches set isError on a bad reply so they share the single
                        // -301 report below; the default branch reports on its own and leaves this
                        // false.
                        boolean isError = false;
                        switch (apiSender.getApiInfo().getRequestType()) {
                            case API_TYPE_NP_QNA_ARTICLE_LIST: {
                                JsonObject obj = GsonUtils.parseJson(apiSender.getApiInfo().getResponse());
                                if (GsonUtils.isValidJson(obj)) {
                                    Gson gson = new GsonBuilder().create();
                                    NpQna npQna = gson.fromJson(obj, NpQna.class);

                                    if (npQna != null && npQna.getData() != null) {
                                        // With reset, the fetched page replaces whatever was
                                        // stored under the key.
                                        if(apiSender.getDataInfo().isReset()) {
                                            apiSender.getDataInfo().getDataStorage().addData(apiSender.getDataInfo().getKey(), npQna);
                                            apiSender.getDataInfo().setData(npQna);

                                        } else {
                                            // Without reset, this reply is the next page: its
                                            // items are appended to the stored list and its paging
                                            // replaces the stored paging, so 20 stored items plus
                                            // a 20-item page give 40 items with the newer paging.
                                            // If nothing is stored under the key, addData is null
                                            // and the resulting exception ends in the -200 catch
                                            // below.
                                            NpQna addData = (NpQna) apiSender.getDataInfo().getDataStorage().getData(apiSender.getDataInfo().getKey());
                                            addData.getData().getQnaList().addAll(npQna.getData().getQnaList());
                                            addData.getData().setPaging(npQna.getData().getPaging());

                                            // The merged object goes back into storage and is also
                                            // what the caller receives, not just the latest page.
                                            apiSender.getDataInfo().getDataStorage().addData(apiSender.getDataInfo().getKey(), addData);
                                            apiSender.getDataInfo().setData(addData);
                                        }

                                        ApiWizard.sendIApiResponseSuccess(apiSender);
                                    } else {
                                        isError = true;
                                    }
                                } else {
                                    isError = true;
                                }
                                break;
                            }
                            // The comment list always replaces the stored entry; this branch never
                            // reads isReset.
                            case API_TYPE_NP_QNA_COMMENT_LIST: {
                                JsonObject objq = GsonUtils.parseJson(apiSender.getApiInfo().getResponse());
                                if (GsonUtils.isValidJson(objq)) {
                                    Gson gson = new GsonBuilder().create();
                                    NpQnaReply qnaReply = gson.fromJson(objq, NpQnaReply.class);

                                    if (qnaReply != null && qnaReply.getData() != null) {
                                        apiSender.getDataInfo().getDataStorage().addData(apiSender.getDataInfo().getKey(), qnaReply);
                                        apiSender.getDataInfo().setData(qnaReply);

                                        ApiWizard.sendIApiResponseSuccess(apiSender);
                                    } else {
                                        isError = true;
                                    }
                                } else {
                                    isError = true;
                                }
                                break;
                            }
                            // The delete result is only handed to the caller and is not written to
                            // any storage.
                            case API_TYPE_NP_QNA_COMMENT_DELETE: {
                                JsonObject objd = GsonUtils.parseJson(apiSender.getApiInfo().getResponse());
                                if (GsonUtils.isValidJson(objd)) {
                                    Gson gson = new GsonBuilder().create();
                                    NpQnaDelete npQnaDelete = gson.fromJson(objd, NpQnaDelete.class);

                                    if (npQnaDelete != null && npQnaDelete.getData() != null) {
                                        apiSender.getDataInfo().setData(npQnaDelete);
                                        ApiWizard.sendIApiResponseSuccess(apiSender);
                                    } else {
                                        isError = true;
                                    }
                                } else {
                                    isError = true;
                                }
                                break;
                            }
                            // An unknown request type reports -100 without calling parseError.
                            default:
                                apiSender.getApiInfo().setStatus(-100);
                                ApiWizard.sendIApiResponseError(apiSender);
                                break;
                        }

                        // Only this path and onError call parseError before reporting; the catches
                        // below do not.
                        if (isError) {
                            apiSender.getApiInfo().setStatus(-301);
                            parseError(apiSender);
                            ApiWizard.sendIApiResponseError(apiSender);
                        }
                    } catch (JsonParseException e) {
                        apiSender.getApiInfo().setStatus(-301);
                        ApiWizard.sendIApiResponseError(apiSender);
                    } catch (Exception e) {
                        apiSender.getApiInfo().setStatus(-200);
                        ApiWizard.sendIApiResponseError(apiSender);
                    }
                }
            }).start();
        }
    };

    /**
     * domin is used unchanged as the request URL, and isReset chooses between replacing and
     * appending in onSuccess.
     */
    public ApiRequest getNpQnaArticleList(Context context, String key, boolean isReset, String domin, ApiWizard.IApiResponse apiResponse) {
        ApiWizard apiWizard = ApiWizard.getIntance();
        ApiSender apiSender = new ApiSender(context, true, 0, domin, new HashMap<String, String>(), apiWizard.getDefaultHttpClient(), API_TYPE_NP_QNA_ARTICLE_LIST,
                key, isReset, ApiWizard.getIntance().getDataStorageManager().getCategoryStorage(), apiResponse,networkResponse);

        apiSender.getApiInfo().setErrorDataParsing(true);
        return apiWizard.volleyRequest(apiSender);
    }

    public ApiRequest getNpQnaCommentList(Context context, String key, String domain, long qnaSeq, ApiWizard.IApiResponse apiResponse) {
        ApiWizard apiWizard = ApiWizard.getIntance();

        String url = "";
        // String.replace swaps every "{qnaSeq}"; for qnaSeq 15, "/qna/{qnaSeq}/reply" becomes
        // "/qna/15/reply", while "/qna/reply" without the placeholder becomes "/qna/reply/15".
        if (domain.contains("{qnaSeq}")) {
            url = domain.replace("{qnaSeq}", qnaSeq + "");
        } else {
            url = domain + "/" + qnaSeq;
        }

        // isReset is fixed to true, so each comment list replaces the entry stored under key.
        ApiSender apiSender = new ApiSender(context, true, 0, url, new HashMap<String, String>(), apiWizard.getDefaultHttpClient(), API_TYPE_NP_QNA_COMMENT_LIST,
                key, true, ApiWizard.getIntance().getDataStorageManager().getCategoryStorage(), apiResponse, networkResponse);

        apiSender.getApiInfo().setErrorDataParsing(true);

        return apiWizard.volleyRequest(apiSender);
    }

    public ApiRequest getNpQnaDelete(Context context, String domain, int qnaSeq, ApiWizard.IApiResponse apiResponse) {
        ApiWizard apiWizard = ApiWizard.getIntance();

        // The sequence travels in a JSON body, e.g. {"qnaSeq":15}, instead of in the URL as for
        // the comment list.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("qnaSeq", qnaSeq);
        } catch (JSONException e) {
            Logger.printStackTrace(e);
        }
        // This constructor takes no key or storage, which fits onSuccess storing nothing for
        // deletes.
        ApiSender apiSender = new ApiSender(context, true, 1, domain, new HashMap<String, String>(), apiWizard.getDefaultHttpClient(), API_TYPE_NP_QNA_COMMENT_DELETE,
                apiResponse, networkResponse);

        apiSender.getApiInfo().setErrorDataParsing(true);
        apiSender.getApiInfo().setJsonObject(jsonObject);
        return apiWizard.volleyRequest(apiSender);
    }
}
