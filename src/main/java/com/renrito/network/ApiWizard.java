/*
 * Turns the request description in an ApiSender's ApiInfo into a Volley request, sends it, and
 * routes the outcome back to that sender. volleyRequest picks one of two lazily built queues and
 * builds the URL and params. It then chooses a JSON, file-upload or plain string request, attaches
 * headers, turns caching off and sets a retry policy that reports 401 responses. The Volley
 * listeners store the body, or an error message and VolleyError, in ApiInfo and call the sender's
 * INetworkResponse. Later stages call sendSuccess, sendError or their UI-thread variants to reach
 * IApiResponse, which a cancelled ApiRequest suppresses. The single instance also holds shared app
 * state: API helper objects, data storage, the Mo-Lab header value, domain and app version.
 */
package com.renrito.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renrito.network.action.ActionLogManager;
import com.renrito.network.api.ApiAd;
import com.renrito.network.api.ApiAttach;
import com.renrito.network.api.ApiCounsel;
import com.renrito.network.api.ApiCustomLog;
import com.renrito.network.api.ApiDefaultNetwork;
import com.renrito.network.api.ApiMobileEventList;
import com.renrito.network.api.ApiMyPage;
import com.renrito.network.api.ApiNpBestList;
import com.renrito.network.api.ApiNpQna;
import com.renrito.network.api.ApiNpSearch;
import com.renrito.network.api.ApiPaymentLog;
import com.renrito.network.api.ApiPromotion;
import com.renrito.network.api.ApiSearch;
import com.renrito.network.api.ApiWonderDelivery;
import com.renrito.network.api.affliate.ApiAffiliationBridge;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.network.api.user.ApiAction;
import com.renrito.network.api.userinfo.ApiCheckAppLoginInfo;
import com.renrito.network.api.userinfo.ApiMyInfo;
import com.renrito.network.api.wpick.ApiWpickList;

import com.renrito.data.AppInitInfo;
import com.renrito.utils.NetworkUtils;
import app.log.Logger;
import app.util.AppConfig;
import api.request.PushRequester;
import api.request.ReceiveKeyApi;
import gnb.GnbManager;
import app.core.ApiRequest;
import app.core.FileUploadRequest;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * API를 전송하는 클래스
 */
public class ApiWizard implements RequestQueue.RequestFilter {

    /**
     * Log tag for the response and error lines written by the Volley listeners below.
     */
    private static final String TAG = "volley_response";
    public static final String METHOD_NAME_GET = "GET";

    /**
     * Built on the first request whose ApiInfo has no DefaultHttpClient, then reused for every
     * later request of that kind.
     */
    private RequestQueue mRequestQueue = null;
    /**
     * Built on the first request whose ApiInfo carries a DefaultHttpClient; later requests reuse
     * this queue whichever client they carry.
     */
    private RequestQueue mRequestHttpClientQueue = null;


    public static final int TIMEOUT = 30000;

    /**
     * Base domain exposed through getDomainMapi and setDomainMapi; volleyRequest takes full URLs
     * from ApiInfo instead.
     */
    private String DOMAIN_MAPI = "http://mapi.store.example/";
    /**
     * Sent as the Mo-Lab header on every request and read at send time; it stays null until
     * setMoLab is called.
     */
    private String moLab;
    private String APP_VERSION = "";

    private DefaultHttpClient mDefaultHttpClient = null;

    /**
     * Main and category storage shared through getDataStorageManager, created once with this
     * instance.
     */
    private DataStorageManager dataStorageManager;

    private ActionLogManager actionLogManager;

    private AppInitInfo appInitInfo;
    private GnbManager gnbEnvironment;

    /**
     * One helper object per API group, created in the constructor; each getter below returns that
     * same object every time.
     */
    private ApiSearch apiSearch;
    private ApiPromotion apiPromotion;
    private ApiNpQna apiNpQna;
    private ApiMobileEventList apiMobileEventList;
    private ApiPaymentLog apiPaymentSuccessLog;
    private ApiMyPage apiMyPage;
    private ApiDefaultNetwork apiDefaultNetwork;
    private ApiCounsel apiCounsel;
    private ApiWpickList apiWpickList;
    private ApiWonderDelivery apiWonderDelivery;
    private ApiAction apiAction;
    private ApiAttach apiAttach;
    
    private ApiCheckAppLoginInfo apiCheckAppLoginInfo;
    private ApiMyInfo apiMyInfo;
    private ApiAd apiAd;
    
    // All Push
    private PushRequester apiPush;
    private ApiAffiliationBridge apiAffiliationBridge;
    
    private ApiNpSearch apiNpSearch;

    private ReceiveKeyApi apiNewPush;
    private ApiNpBestList apiNpBestList;
    private ApiCustomLog apiCustomLog;


    /**
     * Holder idiom: the JVM initializes this nested class, and so creates INSTANCE, once, on the
     * first getIntance call.
     */
    private static class LazyHolder {
        private static final ApiWizard INSTANCE = new ApiWizard();
    }

    /**
     * Creates every helper and manager eagerly; the Volley queues are left for getRequestQueue
     * because they need a Context.
     */
    public ApiWizard() {
        apiSearch = new ApiSearch();
        apiPromotion = new ApiPromotion();
        apiNpQna = new ApiNpQna();
        apiMobileEventList = new ApiMobileEventList();
        apiPaymentSuccessLog = new ApiPaymentLog();
        apiMyPage = new ApiMyPage();
        apiDefaultNetwork = new ApiDefaultNetwork();

        dataStorageManager = new DataStorageManager();
        appInitInfo = new AppInitInfo();
        gnbEnvironment = new GnbManager();

        apiCounsel = new ApiCounsel();
        apiWpickList = new ApiWpickList();
        apiWonderDelivery = new ApiWonderDelivery();
        apiAction = new ApiAction();

        actionLogManager = new ActionLogManager();
        apiAttach = new ApiAttach();

        apiCheckAppLoginInfo = new ApiCheckAppLoginInfo();
        apiMyInfo = new ApiMyInfo();
        apiAd = new ApiAd();
        apiPush = new PushRequester();
        apiAffiliationBridge = new ApiAffiliationBridge();

        apiNpSearch = new ApiNpSearch();
        apiNewPush = new ReceiveKeyApi();
        apiNpBestList = new ApiNpBestList();
        apiCustomLog = new ApiCustomLog();
    }

    public static ApiWizard getIntance() {
        return LazyHolder.INSTANCE;
    }

    /** 내부 인터페이스 구현 시작 **/

    private Response.Listener<String> createReqSuccessListener(final ApiSender apiSender) {
        // Success listener for string and file-upload requests; Volley delivers it on the main
        // thread. The body is stored in ApiInfo before INetworkResponse.onSuccess is called, so
        // the listener can read it from there.
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                if (Logger.isEnabled()) {
                    Logger.i(TAG, "response : " + response);
                }

                // Recovers UTF-8 text that was decoded as Latin-1: for example "é", sent as bytes
                // C3 A9, arrives as "Ã©"; getBytes("ISO-8859-1") gives C3 A9 again and UTF-8
                // decoding yields "é". If this fails, the body is kept unchanged.
                if (apiSender.getApiInfo().isConvertUtf8()) {
                    try {
                        response = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        Logger.printStackTrace(e);
                    }
                }

                // Stored before the listener check, so ApiInfo keeps the body even when no
                // INetworkResponse is registered.
                apiSender.getApiInfo().setResponse(response);

                if (apiSender.getListenerInfo().getNetworkResponse() != null) {
                    apiSender.getListenerInfo().getNetworkResponse().onSuccess(apiSender);
                }
            }
        };
    }

    /**
     * Same flow for JsonObjectRequest, without the charset step; the parsed object is stored back
     * in string form.
     */
    private Response.Listener<JSONObject> createJsonReqSuccessListener(final ApiSender apiSender) {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (Logger.isEnabled()) {
                    Logger.i(TAG, "response : " + response.toString());
                }

                apiSender.getApiInfo().setResponse(response.toString());

                if (apiSender.getListenerInfo().getNetworkResponse() != null) {
                    apiSender.getListenerInfo().getNetworkResponse().onSuccess(apiSender);
                }
            }
        };
    }


    /**
     * Turns a VolleyError into a message for the user and records it in ApiInfo along with the
     * VolleyError itself. It can also keep the server's error body as the response, then calls
     * INetworkResponse.onError.
     */
    private Response.ErrorListener createReqErrorListener(final ApiSender apiSender) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Context context = apiSender.getContext();

                // Fallback message, kept when neither the error type nor the status code picks a
                // resource string, or when there is no Context to load one.
                String errorMessage = "\uc54c \uc218 \uc5c6\ub294 \uc6d0\uc778\uc73c\ub85c \ucc98\ub9ac \uc911 \ubb38\uc81c\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.\n\uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.";

                // NoConnectionError is tested before NetworkError, its superclass in Volley, so it
                // gets its own message instead of only a log line.
                if (error instanceof TimeoutError) {
                    if (context != null)
                        errorMessage = context.getString(R.string.net_error_timeout);
                    Logger.i(TAG, "response : error : TimeoutError");
                } else if (error instanceof NoConnectionError) {
                    if (context != null) {
                        // Splits a missing device network from a failure while the device reports
                        // it is connected, with a separate resource string for each.
                        if (!NetworkUtils.isNetworkConnected(context))
                            errorMessage = context.getString(R.string.net_error_no_connection);
                        else
                            errorMessage = context.getString(R.string.net_error_dns_no_connection);
                    }
                    Logger.i(TAG, "response : error : NoConnectionError");
                } else if (error instanceof AuthFailureError) {
                    Logger.i(TAG, "response : error : AuthFailureError");
                } else if (error instanceof ServerError) {
                    Logger.i(TAG, "response : error : ServerError");
                } else if (error instanceof NetworkError) {
                    Logger.i(TAG, "response : error : NetworkError");
                } else if (error instanceof ParseError) {
                    Logger.i(TAG, "response : error : ParseError");
                } else {
                    Logger.i(TAG, "response : error");
                }


                // Error Code (상태 코드 체크)
                int statusCode = 0;
                // Without a networkResponse the code stays 0, neither range below matches, and the
                // type-based message stands.
                if (error.networkResponse != null) {
                    statusCode = error.networkResponse.statusCode;
                }
                Logger.i(TAG, "response : statusCode = " + statusCode);
                if (context != null) {
                    // Status ranges override the type-based choice when a Context exists. For
                    // example, a ServerError with 503 ends with net_error_5xx and a 404 with
                    // net_error_4xx.
                    if (statusCode >= 400 && statusCode <= 499) {
                        errorMessage = context.getString(R.string.net_error_4xx);
                    } else if (statusCode >= 500 && statusCode <= 599) {
                        errorMessage = context.getString(R.string.net_error_5xx);
                    }
                }

                // 오류 메시지 설정: 기본적으로 status code에 해당하는 메시지로 설정한다.
                apiSender.getApiInfo().setErrorMessage(errorMessage);

                // VolleyError를 기록해준다.
                apiSender.getApiInfo().setVolleyError(error);

                // error 응답 처리 요청
                if (apiSender.getListenerInfo().getNetworkResponse() != null) {
                    // 서버로부터 error (응답 data)를 받아서, response로 설정을 했을 경우: 수신한 response data를 처리한다.
                    if ((error.networkResponse != null) && (error.networkResponse.data != null) && (apiSender.getApiInfo().isErrorDataParsing())) {
                        // Decoded with the platform default charset and set before onError, so the
                        // listener can parse the server's error body; this happens only when
                        // ApiInfo asks for error-data parsing.
                        apiSender.getApiInfo().setResponse(new String(error.networkResponse.data));
                    }
                    apiSender.getListenerInfo().getNetworkResponse().onError(apiSender);
                }
            }
        };
    }

    /**
     * Matches every request, so passing this object as a RequestQueue filter would select all
     * queued requests.
     */
    @Override
    public boolean apply(Request<?> request) {
        return true;
    }
    /** 내부 인터페이스 구현 끝 **/


    /** 시작 - Header 정보 설정  **/
    private Map<String, String> getApiWizardHeader(String methodForHeader, Map<String, String> customHeaders) {
        // A new map on each call; the request classes below call this from getHeaders, so values
        // are read when the request is sent.
        Map<String, String> headerMap = new HashMap<String, String>();

        headerMap.put("User-agent", AppConfig.getFullApiUserAgent());
        // moLab is put as is, null included, until setMoLab has been called.
        headerMap.put("Mo-Lab", moLab);

        // A null or empty override method falls back to GET, and both override headers carry the
        // same value.
        if (TextUtils.isEmpty(methodForHeader))
            methodForHeader = METHOD_NAME_GET;
        headerMap.put("x-http-method-override", methodForHeader);
        headerMap.put("wmp-http-method-override", methodForHeader);

        // 개별 custom header 를 추가한다.
        if (customHeaders != null) {
            // Custom headers are added last, so one with the same key (for example "User-agent")
            // replaces the default value; keys match case-sensitively.
            Iterator<String> iterKey = customHeaders.keySet().iterator();
            while (iterKey.hasNext()) {
                String key = iterKey.next();
                headerMap.put(key, customHeaders.get(key));
            }
        }

        return headerMap;
    }
    /** 끝 - Header 정보 설정 **/


    /** Volley-request **/
    public ApiRequest volleyRequest(final ApiSender apiSender) {
        // Builds and enqueues one Volley request and returns the ApiRequest wrapping it, so the
        // caller can cancel it later. Encoding, null and argument failures while building are
        // reported through the private sendError with status -201 and an empty message, on the
        // calling thread.
        final RequestQueue requestQueue = getRequestQueue(apiSender.getContext(), apiSender.getApiInfo().getDefaultHttpClient());

        try {

            // Params
            final HashMap<String, String> paramData = (HashMap<String, String>) apiSender.getApiInfo().getParams();
            // Params must be a HashMap or null because of the cast above. With URL encoding on, a
            // new encoded map is built, empty for null or empty params; otherwise both names refer
            // to the same map.
            final HashMap<String, String> paramDataUrlEncoding = (apiSender.getApiInfo().isUrlEncoding()) ? getParamsUrlEncoding(apiSender.getApiInfo().getParams()) : paramData;

            // URL
            String url = apiSender.getApiInfo().getUrl();
            // Only GET puts params into the URL (see getUrl); other methods send them through
            // getParams.
            if (apiSender.getApiInfo().getMethod() == Request.Method.GET) {
                url = getUrl(apiSender.getApiInfo().getUrl(), paramDataUrlEncoding);
            }
            if (Logger.isEnabled()) {
                // Logs the raw, unencoded params next to the final URL.
                Logger.i("volley_request", "url : " + url + ", params : " + makeLogParam(apiSender.getApiInfo().getParams()));
            }


            // Set before the request is built, so the caller gets this ApiRequest back even when
            // building throws and the -201 error is sent.
            apiSender.getApiInfo().setNetworkRequest(new ApiRequest());

            // Request 생성
            Request request;
            // Branch order sets priority: a JSON body wins over a file upload, and a plain
            // StringRequest is the fallback. getFileUploadInfo must not be null, or the
            // NullPointerException ends in the -201 error.
            if (apiSender.getApiInfo().getJsonObject() != null) {
                request = new JsonObjectRequest(apiSender.getApiInfo().getMethod(), url, apiSender.getApiInfo().getJsonObject(), createJsonReqSuccessListener(apiSender), createReqErrorListener(apiSender)) {
                    @Override
                    public Map<String, String> getHeaders() {
                        // Headers come from ApiInfo through getApiWizardHeader each time Volley
                        // asks, so header values read at send time apply.
                        return getApiWizardHeader(apiSender.getApiInfo().getMethodForHeader(), apiSender.getApiInfo().getCustomHeaders());
                    }

                    @Override
                    protected Map<String, String> getParams() {
                        return paramDataUrlEncoding;
                    }

                    @Override
                    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                        // Stores the raw NetworkResponse (status code, headers) in ApiInfo on
                        // Volley's network thread before the default parsing; all three branches
                        // do this.
                        apiSender.getApiInfo().setNetworkResponse(response);
                        return super.parseNetworkResponse(response);
                    }
                };
            } else if (apiSender.getApiInfo().getFileUploadInfo().getFile() != null) {
                request = new FileUploadRequest(url, apiSender.getApiInfo().getFileUploadInfo().getParamName(), apiSender.getApiInfo().getFileUploadInfo().getFile(), paramDataUrlEncoding, createReqSuccessListener(apiSender), createReqErrorListener(apiSender)) {
                    @Override
                    public Map<String, String> getHeaders() {
                        return getApiWizardHeader(apiSender.getApiInfo().getMethodForHeader(), apiSender.getApiInfo().getCustomHeaders());
                    }

                    @Override
                    protected Map<String, String> getParams() {
                        return paramData;
                    }

                    @Override
                    protected Response<String> parseNetworkResponse(NetworkResponse response) {
                        apiSender.getApiInfo().setNetworkResponse(response);
                        return super.parseNetworkResponse(response);
                    }
                };
            } else {
                request = new StringRequest(apiSender.getApiInfo().getMethod(), url, createReqSuccessListener(apiSender), createReqErrorListener(apiSender)) {
                    @Override
                    public Map<String, String> getHeaders() {
                        return getApiWizardHeader(apiSender.getApiInfo().getMethodForHeader(), apiSender.getApiInfo().getCustomHeaders());
                    }

                    @Override
                    protected Map<String, String> getParams() {
                        // Volley URL-encodes the map returned here when it builds a form body, so
                        // the raw paramData is returned.
                        return paramData;
                    }

                    @Override
                    protected Response<String> parseNetworkResponse(NetworkResponse response) {
                        apiSender.getApiInfo().setNetworkResponse(response);
                        return super.parseNetworkResponse(response);
                    }
                };
            }

            // Cache 사용을 하지 않는다.
            request.setShouldCache(false);

            // Retry-Policy를 설정한다.
            request.setRetryPolicy(new DefaultRetryPolicy(apiSender.getApiInfo().getTimeout(), apiSender.getApiInfo().getTimeoutRetryCount(), 1.0f) {
                // Timeout and retry count come from ApiInfo. With backoff multiplier 1.0,
                // DefaultRetryPolicy doubles the timeout on each retry: for example 30000 ms, then
                // 60000, then 120000 over two retries.
                @Override
                public void retry(VolleyError error) throws VolleyError {
                    // Volley calls retry for timeouts and 401/403 responses. Each attempt that
                    // gets a 401 notifies every ApiManager response listener with the response
                    // headers before the usual retry counting.
                    if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        Set<com.renrito.net.ApiManager.ResponseListener> listeners = com.renrito.net.ApiManager.getInstance().getResponseListener();

                        if (listeners != null) {
                            for (com.renrito.net.ApiManager.ResponseListener listener : listeners) {
                                listener.onUnauthorized(error.networkResponse.headers);
                            }
                        }
                    }

                    // Throws once the retry count is used up, and Volley then hands the error to
                    // the error listener above.
                    super.retry(error);
                }
            });

            // Linked before the request is queued, so cancelNetwork can reach the Volley request
            // as soon as it is in the queue.
            apiSender.getApiInfo().getNetworkRequest().setRequest(request);

            // 요청
            requestQueue.add(request);

        } catch (UnsupportedEncodingException e) {

            // error 응답 처리 요청
            sendError(apiSender, -201, "");

            // 로그 기록
            Logger.printStackTrace(e);
        } catch (NullPointerException e) {
            // error 응답 처리 요청
            sendError(apiSender, -201, "");

            // 로그 기록
            Logger.printStackTrace(e);
        } catch (IllegalArgumentException e) {
            // error 응답 처리 요청
            sendError(apiSender, -201, "");

            // 로그 기록
            Logger.printStackTrace(e);
        }

        // 요청 정보를 반환한다.
        return apiSender.getApiInfo().getNetworkRequest();
    }


    /**
     * The first call creates each queue with the given Context; Volley.newRequestQueue starts it.
     * The HttpClientStack queue keeps whichever client it was built with.
     */
    private RequestQueue getRequestQueue(Context context, DefaultHttpClient defaultHttpClient) {
        if (defaultHttpClient != null) {
            if (mRequestHttpClientQueue == null) {
                mRequestHttpClientQueue = Volley.newRequestQueue(context, new HttpClientStack(defaultHttpClient));
            }
            return mRequestHttpClientQueue;
        } else {
            if (mRequestQueue == null) {
                mRequestQueue = Volley.newRequestQueue(context);
            }
            return mRequestQueue;
        }
    }


    /**
     * HTTP 요청시 전달할 key/value 쌍의 값들을 URL 인코딩해주기 위한 함수
     */
    private HashMap<String, String> getParamsUrlEncoding(Map<String, String> params) throws UnsupportedEncodingException {
        // Encodes keys and values as UTF-8 form data: {"q": "a b&c"} becomes {"q": "a+b%26c"}. A
        // null key or value throws NullPointerException, which volleyRequest reports as -201.
        HashMap<String, String> paramsUrlEncoding = new HashMap<String, String>();

        if (params != null && params.size() > 0) {
            Iterator<Entry<String, String>> iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                paramsUrlEncoding.put(URLEncoder.encode(entry.getKey(), "UTF-8"), URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }

        return paramsUrlEncoding;
    }

    /**
     * Application log용 params 표시 함수
     */
    private String makeLogParam(Map<String, String> params) {
        // One "key, value" line per entry; null or empty params give an empty string.
        StringBuilder strParam = new StringBuilder();
        if (params != null && params.size() > 0) {
            Iterator<Entry<String, String>> iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                strParam.append(entry.getKey() + ", " + entry.getValue() + "\n");
            }
        }
        return strParam.toString();
    }


    /**
     * Reports a failure that came before anything was queued: it sets status and message, then
     * calls IApiResponse.onError at once, with no cancel check. Without an IApiResponse nothing is
     * recorded.
     */
    private void sendError(ApiSender apiSender, int status, String message) {
        if (apiSender.getListenerInfo().getApiResponse() != null) {
            apiSender.getApiInfo().setStatus(status);
            apiSender.getApiInfo().setMessage(message);
            apiSender.getListenerInfo().getApiResponse().onError(apiSender);
        }
    }

    /**
     * API 요청 정보를 갖고 있는 ApiRequest와 ApiRequest.setCancel()을 참고하여 요청 Cancel여부를 반환한다.
     */
    public static boolean isCancelNetwork(ApiRequest apiRequest) {
        // False for a null ApiRequest, so a sender without a network request is treated as not
        // cancelled.
        return (apiRequest != null && apiRequest.isCancel());
    }

    /**
     * Final-stage error delivery, skipped when no IApiResponse is set or the request was cancelled
     * through cancelNetwork.
     */
    public static void sendError(ApiSender apiSender) {
        if (apiSender.getListenerInfo().getApiResponse() != null && !isCancelNetwork(apiSender.getApiInfo().getNetworkRequest())) {
            apiSender.getListenerInfo().getApiResponse().onError(apiSender);
        }
    }

    /**
     * Final-stage success delivery, with the same listener and cancel checks as sendError.
     */
    public static void sendSuccess(ApiSender apiSender) {
        if (apiSender.getListenerInfo().getApiResponse() != null && !isCancelNetwork(apiSender.getApiInfo().getNetworkRequest())) {
            apiSender.getListenerInfo().getApiResponse().onSuccess(apiSender);
        }
    }

    // Basic: API response
    public interface IApiResponse {
        public void onError(final ApiSender apiSender);

        public void onSuccess(final ApiSender apiSender);
    }

    /**
     * The Volley listeners in volleyRequest call INetworkResponse, while IApiResponse is reached
     * only through sendSuccess, sendError and the private sendError.
     */
    public interface INetworkResponse {
        public void onError(final ApiSender apiSender);

        public void onSuccess(final ApiSender apiSender);
    }

    public GnbManager getGnbEnvironment() {
        return gnbEnvironment;
    }

    public String getMoLab() {
        return moLab;
    }

    public void setMoLab(String moLab) {
        this.moLab = moLab;
    }

    /**
     * When the sender's Context is an Activity, delivery is posted with runOnUiThread, which runs
     * it at once if already on the UI thread; otherwise it runs on the calling thread. The cancel
     * check happens when the Runnable runs.
     */
    public static void sendIApiResponseSuccess(final ApiSender apiSender) {
        if (apiSender.getContext() instanceof Activity) {
            ((Activity) apiSender.getContext()).runOnUiThread(new Runnable() {
                public void run() {
                    sendSuccess(apiSender);
                }
            });
        } else {
            sendSuccess(apiSender);
        }
    }

    /**
     * Error counterpart of sendIApiResponseSuccess, with the same thread handling and cancel
     * check.
     */
    public static void sendIApiResponseError(final ApiSender apiSender) {
        if (apiSender.getContext() instanceof Activity) {
            ((Activity) apiSender.getContext()).runOnUiThread(new Runnable() {
                public void run() {
                    sendError(apiSender);
                }
            });
        } else {
            sendError(apiSender);
        }
    }

    public String getAppVersion() {
        return APP_VERSION;
    }

    public void setAppVersion(String appVersion) {
        APP_VERSION = appVersion;
    }

    /**
     * Appends params to the URL's query. Keys already in the query are skipped: for "list?page=1"
     * with {page: "2", q: "x"} it returns "list?page=1&q=x". A null or empty map returns the URL
     * unchanged.
     */
    public String getUrl(String url, Map<String, String> parameterMap) {
        if (parameterMap != null && parameterMap.size() > 0) {
            Map<String, String> combindParams = new HashMap<String, String>();

            //Extract the parameters from the url if any
            try {
                // Existing query pairs are collected only to skip duplicate keys; a URL that fails
                // URI parsing is logged and treated as having no query.
                List<NameValuePair> urlParams = URLEncodedUtils.parse(new URI(url), "UTF-8");

                for (NameValuePair pair : urlParams) {
                    combindParams.put(pair.getName(), pair.getValue());
                }
            } catch (URISyntaxException e) {
                Logger.printStackTrace(e);
            }


            StringBuilder combinedParamsBuilder = new StringBuilder(url);

            // "?" starts a new query and "&" continues one. If every key is skipped, the result
            // ends with this separator, for example "list?page=1&".
            if (url.indexOf('?') < 0)
                combinedParamsBuilder.append('?');
            else
                combinedParamsBuilder.append('&');

            boolean isFirst = true;
            for (Entry<String, String> entry : parameterMap.entrySet()) {

                if (combindParams.containsKey(entry.getKey())) {
                    continue;
                }

                if (isFirst) {
                    isFirst = false;
                } else {
                    combinedParamsBuilder.append('&');
                }

                // Keys and values are appended as given, so volleyRequest passes the encoded map
                // when URL encoding is on; HashMap iteration decides parameter order.
                combinedParamsBuilder.append(entry.getKey() + "=" + entry.getValue());

            }

            return combinedParamsBuilder.toString();
        }

        return url;
    }

    public DataStorageManager getDataStorageManager() {
        return dataStorageManager;
    }

    public AppInitInfo getAppInitInfo() {
        return appInitInfo;
    }

    public ApiDefaultNetwork getApiDefaultNetwork() {
        return apiDefaultNetwork;
    }

    public ApiSearch getApiSearch() {
        return apiSearch;
    }


    public ApiPromotion getApiPromotion() {
        return apiPromotion;
    }

    public ApiNpQna getApiNpQna() {
        return apiNpQna;
    }

    public ApiMobileEventList getApiMobileEventList() {
        return apiMobileEventList;
    }

    public ApiMyPage getApiMyPage() {
        return apiMyPage;
    }

    public ApiPaymentLog getApiPaymentLog() {
        return apiPaymentSuccessLog;
    }

    public ApiCounsel getApiCounsel() {
        return apiCounsel;
    }

    public ApiWpickList getApiWpickList() {
        return apiWpickList;
    }

    public ApiWonderDelivery getApiWonderDelivery() {
        return apiWonderDelivery;
    }

    public ApiAction getApiAction() {
        return apiAction;
    }

    public String getDomainMapi() {
        return DOMAIN_MAPI;
    }

    public void setDomainMapi(String domain) {
        DOMAIN_MAPI = domain;
    }

    public ActionLogManager getActionLogManager() {
        return actionLogManager;
    }

    public ApiAttach getApiAttach() {
        return apiAttach;
    }

    public ApiCheckAppLoginInfo getApiCheckAppLoginInfo() {
        return apiCheckAppLoginInfo;
    }

    public ApiMyInfo getApiMyInfo() {
        return apiMyInfo;
    }

    public ApiAd getApiAd() {
        return apiAd;
    }

    public PushRequester getApiPush() {
        return apiPush;
    }

    public ApiAffiliationBridge getAffiliateBridge() {
        return apiAffiliationBridge;
    }


    public DefaultHttpClient getDefaultHttpClient() {
        return mDefaultHttpClient;
    }

    public void setDefaultHttpClient(DefaultHttpClient defaultHttpClient) {
        this.mDefaultHttpClient = defaultHttpClient;
    }

    public ApiNpSearch getApiNpSearch() {
        return apiNpSearch;
    }

    public ReceiveKeyApi getApiNewPush() {
        return apiNewPush;
    }

    /**
     * Sets the cancel flag first so sendSuccess and sendError stop delivering, then cancels the
     * Volley request so its listeners are not called. An ApiRequest without a Volley request is
     * left unmarked.
     */
    public void cancelNetwork(ApiRequest apiRequest) {
        if (apiRequest == null)
            return;

        if (apiRequest.getRequest() != null) {
            apiRequest.setCancel(true);
            apiRequest.getRequest().cancel();
        }
    }

    public ApiNpBestList getApiNpBestList() {
        return apiNpBestList;
    }

    public ApiCustomLog getApiCustomLog() {
        return apiCustomLog;
    }

}
