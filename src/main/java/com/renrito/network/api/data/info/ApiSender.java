/*
 * Bundles one API call's inputs and outputs into a single object. ApiInfo holds the request
 * settings, the nested file-upload details and slots for the result. DataInfo holds the storage
 * options (key, reset flag, only-deal flag, DataStorage). LinstenerInfo holds the two ApiWizard
 * callbacks. Every argument-taking constructor funnels into setData, which fills these holders
 * from its arguments. Response, status, message and error are stored on ApiInfo afterwards. When a
 * response is stored, setNetworkResponse updates ApiManager's A/B-test map and, on HTTP 401,
 * notifies each registered ResponseListener.
 */
package com.renrito.network.api.data.info;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.renrito.net.ApiManager;
import com.renrito.network.ApiWizard;
import com.renrito.network.DataStorage;

import app.core.ApiRequest;

import java.io.File;
import java.util.Map;
import java.util.Set;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class ApiSender {

    /**
     * Request settings plus slots for the call's outcome. Because it is a non-static inner class,
     * a new instance needs an enclosing ApiSender, for example sender.new ApiInfo().
     */
    public class ApiInfo {
        private DefaultHttpClient mDefaultHttpClient;
        private String mUrl;
        /**
         * Starts true, but every argument-taking constructor overwrites it through setData, so
         * only the no-arg constructor keeps this default.
         */
        private boolean mIsUrlEncoding = true;
        /**
         * Stored by reference, so later changes the caller makes to the same map are visible here.
         */
        private Map<String, String> mParams;

        /**
         * Method and request type stay 0 until set; setData fills both from constructor arguments.
         */
        private int mMethod;

        private int mRequestType;

        /**
         * Status, message, error, response and JSON object start as 0 or null and are only filled
         * later through their setters.
         */
        private int mStatus;

        private String mMessage;

        private String mErrorMsg;

        private String mResponse;

        /**
         * setData never touches this, so it stays null unless setMethodForHeader is called.
         */
        private String mMethodForHeader;

        private boolean isErrorDataParsing;

        private VolleyError mVolleyError;

        private JSONObject jsonObject;

        private ApiRequest mNetworkRequest;

        private Object mTag;

        /**
         * Created eagerly, so getFileUploadInfo is non-null unless setFileUploadInfo(null) is
         * used. The instance is tied to the enclosing ApiSender. Its file and paramName stay null
         * unless setData received a non-empty name and a non-null file.
         */
        private ApiSender.FileUploadInfo fileUploadInfo = new FileUploadInfo();

        /**
         * setData does not change this, so every constructor keeps 30000 unless setTimeout is
         * called later.
         */
        private int timeout = 30000;

        private boolean convertUtf8 = false;

        // 타임아웃 재시도 회수
        private int timeoutRetryCount = 1;

        private boolean addHeaderCookie = false;

        /**
         * Null until setCustomHeaders is called, and getCustomHeaders hands that null back, so
         * readers must handle it.
         */
        private Map<String, String> customHeaders = null;

        /**
         * Holds the last value passed to setNetworkResponse, null included.
         */
        private NetworkResponse networkResponse = null;

        public boolean getAddHeaderCookie() {
            return addHeaderCookie;
        }

        public Map<String, String> getCustomHeaders() {
            return customHeaders;
        }

        public DefaultHttpClient getDefaultHttpClient() {
            return mDefaultHttpClient;
        }

        public String getErrorMessage() {
            return mErrorMsg;
        }

        public FileUploadInfo getFileUploadInfo() {
            return fileUploadInfo;
        }

        public JSONObject getJsonObject() {
            return jsonObject;
        }

        public String getMessage() {
            return mMessage;
        }

        public int getMethod() {
            return mMethod;
        }

        public String getMethodForHeader() {
            return mMethodForHeader;
        }

        public ApiRequest getNetworkRequest() {
            return mNetworkRequest;
        }

        public NetworkResponse getNetworkResponse() {
            return networkResponse;
        }

        public Map<String, String> getParams() {
            return mParams;
        }

        public int getRequestType() {
            return mRequestType;
        }

        public String getResponse() {
            return mResponse;
        }

        public int getStatus() {
            return mStatus;
        }

        public Object getTag() {
            return mTag;
        }

        public int getTimeout() {
            return timeout;
        }

        public int getTimeoutRetryCount() {
            return timeoutRetryCount;
        }

        public String getUrl() {
            return mUrl;
        }

        public VolleyError getVolleyError() {
            return mVolleyError;
        }

        public boolean isConvertUtf8() {
            return convertUtf8;
        }

        public boolean isErrorDataParsing() {
            return isErrorDataParsing;
        }

        public boolean isUrlEncoding() {
            return mIsUrlEncoding;
        }

        public void setAddHeaderCookie(boolean addHeaderCookie) {
            this.addHeaderCookie = addHeaderCookie;
        }

        public void setConvertUtf8(boolean convertUtf8) {
            this.convertUtf8 = convertUtf8;
        }

        public void setCustomHeaders(Map<String, String> customHeaders) {
            this.customHeaders = customHeaders;
        }

        public void setDefaultHttpClient(DefaultHttpClient defaultHttpClient) {
            mDefaultHttpClient = defaultHttpClient;
        }

        public void setErrorDataParsing(boolean errorDataParsing) {
            isErrorDataParsing = errorDataParsing;
        }

        public void setErrorMessage(String errorMsg) {
            mErrorMsg = errorMsg;
        }

        public void setFileUploadInfo(FileUploadInfo fileUploadInfo) {
            this.fileUploadInfo = fileUploadInfo;
        }

        public void setJsonObject(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        public void setMessage(String message) {
            mMessage = message;
        }

        public void setMethod(int method) {
            mMethod = method;
        }

        public void setMethodForHeader(String methodForHeader) {
            mMethodForHeader = methodForHeader;
        }

        public void setNetworkRequest(ApiRequest networkRequest) {
            mNetworkRequest = networkRequest;
        }

        /**
         * Stores the response, then reacts to it. A null response is stored and nothing else
         * happens. With a non-null headers map, the x-wmp-abtest header is pushed to ApiManager.
         */
        public void setNetworkResponse(NetworkResponse networkResponse) {
            this.networkResponse = networkResponse;
            if (networkResponse != null && networkResponse.headers != null) {
                // Map.get yields null when the header is missing, and that null is passed to
                // setABTestMap as is.
                String headerABTest = networkResponse.headers.get("x-wmp-abtest");
                ApiManager.getInstance().setABTestMap(headerABTest);
            }
            // For status 401, every ResponseListener registered with ApiManager receives
            // onUnauthorized with the raw headers map, which may itself be null.
            if (networkResponse != null && networkResponse.statusCode == 401) {
                if (networkResponse.headers != null) {
                    String headerABTest = networkResponse.headers.get("x-wmp-abtest");
                    ApiManager.getInstance().setABTestMap(headerABTest);
                }
                Set<ApiManager.ResponseListener> responseListenSet = ApiManager.getInstance().getResponseListener();
                // A null set means no listeners are registered, and the loop is skipped.
                if (responseListenSet != null) {
                    for (ApiManager.ResponseListener responseListener : responseListenSet) {
                        responseListener.onUnauthorized(networkResponse.headers);
                    }
                }
            }
        }

        public void setParams(Map<String, String> params) {
            mParams = params;
        }

        public void setRequestType(int requestType) {
            mRequestType = requestType;
        }

        public void setResponse(String response) {
            mResponse = response;
        }

        public void setStatus(int status) {
            mStatus = status;
        }

        public void setTag(Object tag) {
            mTag = tag;
        }

        /**
         * Stored without validation, so zero or negative values reach whatever reads getTimeout.
         */
        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        /**
         * No range check; setData never calls this, so the default of 1 holds unless it is set
         * here.
         */
        public void setTimeoutRetryCount(int timeoutRetryCount) {
            this.timeoutRetryCount = timeoutRetryCount;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public void setUrlEncoding(boolean isUrlEncoding) {
            mIsUrlEncoding = isUrlEncoding;
        }

        public void setVolleyError(VolleyError volleyError) {
            mVolleyError = volleyError;
        }
    }

    /**
     * Storage options for the call. setData fills the key, reset flag, only-deal flag and
     * DataStorage. Constructors without those arguments pass an empty key, false, false and null
     * storage.
     */
    public class DataInfo {
        private boolean mIsOnlyDeal;
        private boolean mIsReset;
        private String mKey;
        /**
         * Never set by the constructors; only setData(Object) on this holder fills it.
         */
        private Object mData;
        private DataStorage mDataStorage;

        public Object getData() {
            return mData;
        }

        public DataStorage getDataStorage() {
            return mDataStorage;
        }

        public String getKey() {
            return mKey;
        }

        public boolean isOnlyDeal() {
            return mIsOnlyDeal;
        }

        public boolean isReset() {
            return mIsReset;
        }

        public void setData(Object data) {
            mData = data;
        }

        public void setDataStorage(DataStorage dataStorage) {
            mDataStorage = dataStorage;
        }

        public void setKey(String key) {
            mKey = key;
        }

        public void setOnlyDeal(boolean onlyDeal) {
            mIsOnlyDeal = onlyDeal;
        }

        public void setReset(boolean isReset) {
            mIsReset = isReset;
        }
    }

    /**
     * File and form-field name for an upload. Both stay null unless setData received a non-empty
     * name and a non-null file, or the setters are called directly.
     */
    public class FileUploadInfo {
        private File file;
        private String paramName;

        public File getFile() {
            return file;
        }

        public String getParamName() {
            return paramName;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }
    }

    /**
     * Holds the IApiResponse and INetworkResponse callbacks given to the constructors. Either may
     * be null, since setData stores whatever it receives.
     */
    public class LinstenerInfo {
        private ApiWizard.IApiResponse mApiResponse;
        private ApiWizard.INetworkResponse mNetworkResponse;

        public ApiWizard.IApiResponse getApiResponse() {
            return mApiResponse;
        }

        public ApiWizard.INetworkResponse getNetworkResponse() {
            return mNetworkResponse;
        }

        public void setApiResponce(ApiWizard.IApiResponse listener) {
            mApiResponse = listener;
        }

        public void setNetworkResponse(ApiWizard.INetworkResponse listener) {
            mNetworkResponse = listener;
        }
    }

    private Context mContext;
    /**
     * The holders are created by field initializers, which run before any constructor body, so
     * setData can write into them right away. Getters return non-null even after the no-arg
     * constructor.
     */
    private ApiInfo mApiInfo = new ApiInfo();
    private DataInfo mDataInfo = new DataInfo();
    private LinstenerInfo mListenerInfo = new LinstenerInfo();

    /**
     * Leaves every holder at its defaults: URL encoding on, timeout 30000, retry count 1, and
     * everything else null, 0 or false. Callers then fill it through the getters.
     */
    public ApiSender() {
    }

    /**
     * Plain request: no file (empty name, null file), empty key, no reset, null storage and
     * onlyDeal false.
     */
    public ApiSender(Context context, boolean isUrlEncoding, int method, String url, Map<String, String> params, DefaultHttpClient defaultHttpClient, int type, ApiWizard.IApiResponse listener,
            ApiWizard.INetworkResponse networkResponse) {
        setData(context, isUrlEncoding, method, url, params, "", null, defaultHttpClient, type, "", false, null, false, listener, networkResponse);
    }

    /**
     * Adds a storage key, reset flag and DataStorage; onlyDeal stays false.
     */
    public ApiSender(Context context, boolean isUrlEncoding, int method, String url, Map<String, String> params, DefaultHttpClient defaultHttpClient, int type, String key, boolean isReset,
            DataStorage dataStorage, ApiWizard.IApiResponse listener, ApiWizard.INetworkResponse networkResponse) {
        setData(context, isUrlEncoding, method, url, params, "", null, defaultHttpClient, type, key, isReset, dataStorage, false, listener, networkResponse);
    }

    /**
     * Same as the previous form, with onlyDeal also supplied by the caller.
     */
    public ApiSender(Context context, boolean isUrlEncoding, int method, String url, Map<String, String> params, DefaultHttpClient defaultHttpClient, int type, String key, boolean isReset,
            DataStorage dataStorage, boolean onlyDeal, ApiWizard.IApiResponse listener, ApiWizard.INetworkResponse networkResponse) {
        setData(context, isUrlEncoding, method, url, params, "", null, defaultHttpClient, type, key, isReset, dataStorage, onlyDeal, listener, networkResponse);
    }

    /**
     * File upload without storage options. The file is attached only if fileParamName is non-empty
     * and file is non-null.
     */
    public ApiSender(Context context, boolean isUrlEncoding, int method, String url, Map<String, String> params, String fileParamName, File file, DefaultHttpClient defaultHttpClient, int type,
            ApiWizard.IApiResponse listener, ApiWizard.INetworkResponse networkResponse) {
        setData(context, isUrlEncoding, method, url, params, fileParamName, file, defaultHttpClient, type, "", false, null, false, listener, networkResponse);
    }

    /**
     * File upload with a storage key, reset flag and DataStorage; onlyDeal is fixed at false.
     */
    public ApiSender(Context context, boolean isUrlEncoding, int method, String url, Map<String, String> params, String fileParamName, File file, DefaultHttpClient defaultHttpClient, int type,
            String key, boolean isReset, DataStorage dataStorage, ApiWizard.IApiResponse listener, ApiWizard.INetworkResponse networkResponse) {
        setData(context, isUrlEncoding, method, url, params, fileParamName, file, defaultHttpClient, type, key, isReset, dataStorage, false, listener, networkResponse);
    }

    /**
     * Shared by all five argument-taking constructors. It overwrites only the fields it names, so
     * timeout, retry count, headers, cookie flag and result slots keep their defaults. Each step
     * sets an independent field, so their order does not matter.
     */
    private void setData(Context context, boolean isUrlEncoding, int method, String url, Map<String, String> params, String fileParamName, File file, DefaultHttpClient defaultHttpClient, int type,
            String key, boolean isReset, DataStorage dataStorage, boolean onlyDeal, ApiWizard.IApiResponse listener, ApiWizard.INetworkResponse networkResponse) {
        setContext(context);
        getApiInfo().setUrlEncoding(isUrlEncoding);
        getApiInfo().setMethod(method);
        getApiInfo().setUrl(url);
        getApiInfo().setParams(params);
        getApiInfo().setDefaultHttpClient(defaultHttpClient);
        getApiInfo().setRequestType(type);
        getDataInfo().setKey(key);
        getDataInfo().setReset(isReset);
        getDataInfo().setOnlyDeal(onlyDeal);
        getDataInfo().setDataStorage(dataStorage);
        getListenerInfo().setApiResponce(listener);
        getListenerInfo().setNetworkResponse(networkResponse);
        // TextUtils.isEmpty treats null and "" alike. For example, fileParamName "" with a real
        // file skips the upload setup, leaving the FileUploadInfo fields null. The non-file
        // constructors pass "" and null, so they never take this branch.
        if (!TextUtils.isEmpty(fileParamName) && file != null) {
            getApiInfo().getFileUploadInfo().setParamName(fileParamName);
            getApiInfo().getFileUploadInfo().setFile(file);
        }
    }

    public ApiInfo getApiInfo() {
        return mApiInfo;
    }

    public Context getContext() {
        return mContext;
    }

    public DataInfo getDataInfo() {
        return mDataInfo;
    }

    public LinstenerInfo getListenerInfo() {
        return mListenerInfo;
    }

    /**
     * No null check: passing null here makes later getApiInfo calls return null. The same holds
     * for the other holder setters below.
     */
    public void setApiInfo(ApiInfo apiInfo) {
        mApiInfo = apiInfo;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setDataInfo(DataInfo dataInfo) {
        mDataInfo = dataInfo;
    }

    public void setListenerInfo(LinstenerInfo listenerInfo) {
        mListenerInfo = listenerInfo;
    }
}
