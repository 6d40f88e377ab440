/*
 * Sends the my-page requests: the menu screen, a refund file upload, a cookie reset after adult
 * verification and a claim file upload. Each method takes its URL from the app init info, a fixed
 * path or the caller, adds its parameters and sends an ApiSender tagged with an API_TYPE constant
 * through ApiWizard.volleyRequest. The shared networkResponse parses each reply on a new thread
 * according to that tag and reports success or an error status, calling the inherited parseError
 * for failed claim uploads and transport errors.
 */
package com.renrito.network.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.renrito.network.ApiWizard;
import com.renrito.network.ApiWizard.IApiResponse;
import com.renrito.network.ApiWizard.INetworkResponse;
import com.renrito.network.api.data.ApiReviewBase;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.data.mypage.ClaimUpload;
import com.renrito.network.api.data.mypage.CounselCommon;
import com.renrito.network.api.data.mypage.Menu;
import com.renrito.network.common.utils.GsonUtils;

import app.core.ApiRequest;

import java.io.File;
import java.util.HashMap;

public class ApiMyPage extends ApiReviewBase
{

    /**
     * Server status that the refund upload branch keeps as the error status; public so callers can
     * compare against it.
     */
    public static final int API_STATUS_AUTHENTICATION_ERROR = 2001;

    /******************************************
     * 마이페이지 관련 API 목록
     ******************************************/
    private static final int API_TYPE_MY_PAGE = 0;
    private static final int API_TYPE_ORDER_REFUND_FILE_UPLOAD = 1;
    private static final int API_TYPE_ADULT_CERT_COOKIE = 2;
    /** 클레임 업로드 */
    private static final int API_TYPE_CLAIM_UPLOAD_FILE = 3;


    public static final int ERROR_MSG_TYPE_TOAST = 0;
    public static final int API_UNKNOW_ERROR = -1;  // 알 수 없는 에러
    public static final int API_UNKNOW_CANCEL = -2; // 알 수 없는 에러(취소 처리)
    /**
     * Relative path appended to getDomainMapi() in getAdultCertCookie.
     */
    private static final String API_ADULT_CERT_COOKIE = "app/util/reset_cookie/";

    INetworkResponse networkResponse = new INetworkResponse() {

        @Override
        public void onSuccess(final ApiSender apiSender) {


            // Each reply is handled on its own thread, and the cancellation check below drops
            // cancelled requests without any callback.
            Thread t = new Thread(new Runnable() {

                @Override
                public void run() {
                    if (ApiWizard.isCancelNetwork(apiSender.getApiInfo().getNetworkRequest())) {
                        return;
                    }
                    try {
                        Gson gsonResult = new GsonBuilder().create();

                        switch (apiSender.getApiInfo().getRequestType()) {


                            case API_TYPE_ORDER_REFUND_FILE_UPLOAD :
                                CounselCommon vou = gsonResult.fromJson(apiSender.getApiInfo().getResponse(), CounselCommon.class);
                                // A null vou, from an empty body, is reported as -301.
                                if (vou == null) {
                                    apiSender.getApiInfo().setStatus(-301);
                                    ApiWizard.sendIApiResponseError(apiSender);
                                    break;
                                }
                                // Same mapping as the inquiry requests: 1 succeeds; up to 1000
                                // with ERROR_MSG_TYPE_TOAST becomes -100 with the message; 2001
                                // stays 2001; anything else becomes 0. Only the success branch
                                // stores vou as data.
                                int status2 = vou.getStatus();
                                int msgType = vou.getMsgType();
                                String message = vou.getMsg();
                                if (status2 == 1) {
                                    // 성공
                                    apiSender.getDataInfo().setData(vou);
                                    ApiWizard.sendIApiResponseSuccess(apiSender);

                                } else if ((status2 <= 1000) && (msgType == ERROR_MSG_TYPE_TOAST)) {
                                    // 에러 메세지 보여줌
                                    apiSender.getApiInfo().setMessage(message);
                                    apiSender.getApiInfo().setStatus(-100);
                                    ApiWizard.sendIApiResponseError(apiSender);

                                } else if (status2 == API_STATUS_AUTHENTICATION_ERROR) {
                                    // 로그인이 필요합니다. (로그인 정보가 없거나 만료됨)
                                    apiSender.getApiInfo().setMessage(message);
                                    apiSender.getApiInfo().setStatus(API_STATUS_AUTHENTICATION_ERROR);
                                    ApiWizard.sendIApiResponseError(apiSender);
                                } else {

                                    apiSender.getApiInfo().setStatus(0);
                                    ApiWizard.sendIApiResponseError(apiSender);
                                }
                                break;

                            case API_TYPE_MY_PAGE:
                                // The menu is stored even when it is null, and the error branch
                                // below sets no status of its own.
                                Menu menu = gsonResult.fromJson(apiSender.getApiInfo().getResponse(), Menu.class);
                                apiSender.getDataInfo().setData(menu);


                                // Success needs both the menu and its data to be non-null.
                                if (menu != null && menu.getData() != null) {

                                    ApiWizard.sendIApiResponseSuccess(apiSender);
                                } else {
                                    ApiWizard.sendIApiResponseError(apiSender);
                                }
                                break;
                            case API_TYPE_ADULT_CERT_COOKIE:

                                // The reply body is not read; any reply that reaches onSuccess
                                // with this type counts as success.
                                ApiWizard.sendIApiResponseSuccess(apiSender);
                                break;
                            case API_TYPE_CLAIM_UPLOAD_FILE :
                                // 클레임 업로드
                                JsonObject jsonRoot = GsonUtils.parseJson(apiSender.getApiInfo().getResponse());
                                // A body that GsonUtils does not accept as JSON stops here with
                                // -301 before any model is built.
                                if (GsonUtils.isValidJson(jsonRoot) == false) {
                                    apiSender.getApiInfo().setStatus(-301);
                                    ApiWizard.sendIApiResponseError(apiSender);
                                    break;
                                }
                                ClaimUpload mainData = gsonResult.fromJson(jsonRoot, ClaimUpload.class);
                                if (mainData != null && mainData.getData() != null) {
                                    // The claim result is cached under the sender's key;
                                    // setClaimUploadFile sets no key itself.
                                    ApiWizard.getIntance().getDataStorageManager().getMainStorage().addData(apiSender.getDataInfo().getKey(), mainData);
                                    apiSender.getDataInfo().setData(mainData);
                                    ApiWizard.sendIApiResponseSuccess(apiSender);
                                } else {
                                    apiSender.getApiInfo().setStatus(-301);
                                    // -301 is set before parseError runs, and parseError runs
                                    // before the listener is told, so whatever it records on the
                                    // sender is in place for the error callback.
                                    parseError(apiSender);
                                    ApiWizard.sendIApiResponseError(apiSender);
                                }
                                break;
                            default:
                                // Unknown tags get -100 here, where the inquiry requests use 0.
                                apiSender.getApiInfo().setStatus(-100);
                                ApiWizard.sendIApiResponseError(apiSender);
                                break;
                        }
                    } catch (JsonParseException e) {
                        // Only JsonParseException is caught, so any other exception ends the
                        // worker thread without a listener callback.
                        apiSender.getApiInfo().setStatus(-301);
                        ApiWizard.sendIApiResponseError(apiSender);
                    }
                }
            });
            t.start();
        }

        @Override
        public void onError(ApiSender sender) {
            // Transport errors get -200 and go through parseError before the listener is told.
            sender.getApiInfo().setStatus(-200);
            parseError(sender);
            ApiWizard.sendIApiResponseError(sender);
        }
    };


    /**
     * 성인인증 처리 된 후 쿠기 리셋
     * @param context
     * @param key
     * @param listener
     */
    public ApiRequest getAdultCertCookie(Context context,String key,IApiResponse listener) {

        ApiWizard apiWizard = ApiWizard.getIntance();
        // The domain comes from ApiWizard and the fixed reset path is appended to it.
        String url = ApiWizard.getIntance().getDomainMapi() + API_ADULT_CERT_COOKIE;
        HashMap<String, String> params = new HashMap<String, String>();
        ApiSender sender;
        ApiCommon.setDefaultParams(params);
        params.put("key", key);
        // POST 요청
        sender = new ApiSender(context, true, 1, url, params, apiWizard.getDefaultHttpClient(), API_TYPE_ADULT_CERT_COOKIE, listener, networkResponse);
        return apiWizard.volleyRequest(sender);
    }

    /**
     * All Menu
     *
     * @param context
     * @param dealQnaReadTime     int
     * @param counselReadTime     int
     * @param pushMessageReadTime int
     * @param listener
     */
    public ApiRequest getMyPage(Context context,
                                int dealQnaReadTime, int counselReadTime, int pushMessageReadTime, IApiResponse listener) {

        ApiWizard apiWizard = ApiWizard.getIntance();
        String url = "";
        // url stays empty when the main entry or its API URL is missing;
        // getAppInitInfo().getMypage() itself is used without a null check.
        if(apiWizard.getAppInitInfo().getMypage().getMain() != null
                && !TextUtils.isEmpty(apiWizard.getAppInitInfo().getMypage().getMain().getApiUrl())) {
            url = apiWizard.getAppInitInfo().getMypage().getMain().getApiUrl();
        }
        HashMap<String, String> params = new HashMap<String, String>();

        ApiCommon.setDefaultParams(params);
        // Uses the Old default set, where the other requests here use the Legacy one.
        ApiCommon.setDefaultParamsOld(params);


        params.put("osVersion", Build.VERSION.RELEASE);

        // Each read time is sent only when positive, e.g. 0 leaves dealQnaReadTime out while 15
        // sends "15".
        if(dealQnaReadTime > 0) {
            params.put("dealQnaReadTime", String.valueOf(dealQnaReadTime));
        }
        if(counselReadTime > 0) {
            params.put("counselReadTime", String.valueOf(counselReadTime));
        }

        if(pushMessageReadTime > 0) {
            params.put("pushMessageReadTime", String.valueOf(pushMessageReadTime));
        }
        // GET 요청
        return apiWizard.volleyRequest(new ApiSender(context, true, 0, url, params, apiWizard.getDefaultHttpClient(), API_TYPE_MY_PAGE, listener, networkResponse));
    }

    /**
     * ex)
     * Feild - {up_file : 첨부 파일 업로드, file_name:변경할 파일명}}
     *
     * @param context
     * @param filePath
     * @param fileName
     * @param listener
     */
    public ApiRequest reqApiOrderRefundFileUpload(Context context, String filePath, String fileName, IApiResponse listener) {

        ApiWizard apiWizard = ApiWizard.getIntance();
        String url = "";
        // Each level of the claim upload address is checked, so a missing claim or live entry
        // leaves url empty instead of throwing.
        if(apiWizard.getAppInitInfo().getMypage().getClaim() != null
                && apiWizard.getAppInitInfo().getMypage().getClaim().getLive() != null
                && !TextUtils.isEmpty(apiWizard.getAppInitInfo().getMypage().getClaim().getLive().getUploadUrl())) {
            url = apiWizard.getAppInitInfo().getMypage().getClaim().getLive().getUploadUrl();
        }

        HashMap<String, String> params = new HashMap<String, String>();

        ApiCommon.setDefaultParams(params);
        ApiCommon.setDefaultParamsLegacy(params);

        File fileInfo = null;

        // A null or empty path leaves fileInfo null, and that null is handed to ApiSender as the
        // file.
        if (filePath != null && filePath.length() > 0) {
            fileInfo = new File(filePath);
        }

        // file_name is sent only when fileName is non-empty.
        if (fileName != null && fileName.length() > 0) {
            params.put("file_name", "" + fileName);
        }

        // The file goes under the "up_file" field, alongside any file_name parameter.
        ApiSender sender = new ApiSender(context, true, 1, url, params, "up_file", fileInfo, apiWizard.getDefaultHttpClient(), API_TYPE_ORDER_REFUND_FILE_UPLOAD, listener, networkResponse);

        return apiWizard.volleyRequest(sender);
    }

    /** 클레임 업로드 */
    public ApiRequest setClaimUploadFile(Context context, String url, String filePath, IApiResponse listener) {
        ApiWizard wiz = ApiWizard.getIntance();
        // The parameter map stays empty: no defaults are added for this upload, unlike the other
        // requests here.
        HashMap<String, String> map = new HashMap<>();
        File file = !TextUtils.isEmpty(filePath) ? new File(filePath) : null;
        ApiSender sender = new ApiSender(context,true, 1, url, map, "file",file, wiz.getDefaultHttpClient(), API_TYPE_CLAIM_UPLOAD_FILE, listener, networkResponse);

        // Both settings are applied after the sender is built and before volleyRequest hands it
        // off.
        sender.getApiInfo().setMethodForHeader("POST");
        sender.getApiInfo().setErrorDataParsing(true);

        return wiz.volleyRequest(sender);
    }
}
