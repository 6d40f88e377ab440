/*
 * Drives a photo upload requested from a URI. isAvailableUri reads the target upload URL, a
 * service parameter and a script template from the URI's query. startPhoto asks PhotoManager for a
 * picture, and onActivityResult hands the returned image to uploadImage, which posts the image
 * file to the chosen URL. UploadResponseHandler receives the server reply, reads the
 * package-private context, scriptData and listener fields, and reports back through
 * UploadListener. isAvailableUri must run before an upload, since until then uploadUrl and
 * scriptData are empty and uploadParams has no entries.
 */
package com.renrito.wmpwebmanager.attach;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import com.renrito.network.ApiWizard;
import com.renrito.network.api.data.customerreview.CustomerBaseData;
import com.renrito.network.api.data.info.ApiSender;
import com.renrito.wmpwebmanager.appenv.AppSettings;
import com.renrito.wmpwebmanager.appenv.AppUrls;
import com.renrito.wmpwebmanager.event.PermissionChecker;
import com.renrito.wmpwebmanager.util.AppUtils;

import app.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class PhotoUploadManager extends BaseAttachManager implements PreferenceManager.OnActivityResultListener {
    public static final String BUNDLE_KEY_SCRIPT = "script";
    /**
     * Also read by UploadResponseHandler, which casts it to Activity, so an Activity context is
     * expected here.
     */
    Context context;
    private PhotoManager photoCapture;
    private String uploadUrl;

    private Map<String, String> uploadParams;
    /**
     * Script template taken from the URI's script parameter, and null when the URI has none.
     * UploadResponseHandler.onSuccess rewrites it in place, so isAvailableUri must run again
     * before the next upload to bring back a template that still holds ':data'.
     */
    String scriptData;
    UploadListener listener;

    public PhotoUploadManager(Context context) {
        this.scriptData = "";
        this.uploadUrl = "";
        this.uploadParams = new HashMap<>();

        this.context = context;
        this.photoCapture = new PhotoManager(context);
    }

    public void setOnEventListener(UploadListener l) {
        this.listener = l;
    }

    /**
     * Parses the URI and resets the upload state from it, returning false only when parsing or
     * reading the query throws. Example: '...?function=1&service=abc&script=cb(:data)' gives the
     * lowest-upload URL, params {service=abc} and scriptData 'cb(:data)'.
     */
    public boolean isAvailableUri(String uri) {

        Uri parseUri;
        try {
            parseUri = Uri.parse(uri);

            String uploadType = parseUri.getQueryParameter("function");

            // Cleared first, so a function other than "0" or "1", a missing function, or missing
            // AppUrls data leaves no URL from an earlier call.
            this.uploadUrl = "";

            // init Url
            if (uploadType != null) {
                if (uploadType.equals("0")) {
                    AppUrls data = AppSettings.getInstance().getInitUrlData();
                    if (data != null) {
                        this.uploadUrl = data.getClaimUpload();
                    }
                } else if (uploadType.equals("1")) {
                    AppUrls data = AppSettings.getInstance().getInitUrlData();
                    if (data != null) {
                        this.uploadUrl = data.getLowestUpload();
                    }
                }
            }

            // init Params
            this.uploadParams = new HashMap<String, String>();

            // The map was just replaced, which drops a service value from an earlier URI; an empty
            // or missing service adds no entry.
            String service = parseUri.getQueryParameter("service");
            if (!TextUtils.isEmpty(service)) {
                this.uploadParams.put("service", service);
            }

            this.scriptData = parseUri.getQueryParameter(BUNDLE_KEY_SCRIPT);

        } catch (Exception e) {
            // Any exception is logged and reported as false, for example the one getQueryParameter
            // throws for a non-hierarchical URI. Fields assigned before the throw keep their new
            // values.
            Logger.printStackTrace(e);
            return false;
        }

        return true;
    }

    @Override
    public void onActivityDestroyed(Activity instance) {
        // Deletes the captured bitmap before the base class handles the destroyed activity.
        if (this.photoCapture != null) {
            this.photoCapture.deleteBitmap();
        }

        super.onActivityDestroyed(instance);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        // Returns false for every request code. Codes 0 and 1 pass a successful result on to
        // PhotoManager.response, and results that are not RESULT_OK are ignored.
        switch (requestCode) {
            case 0:
            case 1:
                if (Activity.RESULT_OK == resultCode) {
                    this.photoCapture.response(requestCode, data, new PhotoManager.ResponseListener() {
                        @Override
                        public void OnResponseListener(Bitmap bitmap, String path) {
                            // A null bitmap means no image, so the path string is shown as a toast
                            // and no upload starts.
                            if (bitmap != null) {
                                uploadImage();
                            } else {
                                AppUtils.showToast(PhotoUploadManager.this.context, path);
                            }
                        }
                    });
                }
                break;

            // Request code 1010 only refreshes the cache file path and starts no upload.
            case 1010:
                if (this.photoCapture != null) {
                    this.photoCapture.initCacheFilePath();
                }
                break;
        }

        return false;
    }

    private void uploadImage() {

        // onUploadStarted fires before the request goes out. The file at getImageFilePath is sent
        // with the uploadUrl and uploadParams from the last isAvailableUri call, and a new
        // UploadResponseHandler takes the reply.
        if (this.photoCapture != null) {
            if (this.listener != null) {
                this.listener.onUploadStarted();
            }
            ApiWizard.getIntance().getApiAttach().upload(context, this.uploadUrl, this.uploadParams,
                    this.photoCapture.getImageFilePath(), new UploadResponseHandler(this));
        }
    }

    public void startPhoto() {
        if (this.photoCapture != null) {
            this.photoCapture.initCacheFilePath(); // 사진 찍기 시작할 때 파일 이름 바꿈.
            this.photoCapture.request();
        }
    }

    public void onEventPermissionRefresh(PermissionChecker.PermissionResult result) {
        // Only a granted write-external-storage result restarts the photo; any other permission,
        // or a denial, is ignored.
        if (result != null && result.isEqualsPermission(PermissionChecker.WriteExternalStoragePermission.PERMISSIONS) && result.isPermissionGranted()) {
            startPhoto();
        }
    }

    /**
     * onUploadFinished gets a bundle holding the filled-in script under BUNDLE_KEY_SCRIPT on
     * success, and null on failure.
     */
    public interface UploadListener {
        void onUploadStarted();

        void onUploadFinished(Bundle bundle);
    }

    /**
     * Returns true only when it showed a dialog, using the CustomerBaseData description first and
     * otherwise the first error's detail. If the description is non-empty but the activity is
     * finishing, it returns false without trying the errors. A null confirmListener is passed
     * through as is.
     */
    public static boolean showErrorPopup(final Context context, ApiSender sender, final View.OnClickListener confirmListener) {
        if (sender.getDataInfo().getData() != null) {
            if (sender.getDataInfo().getData() instanceof CustomerBaseData) {

                CustomerBaseData baseData = (CustomerBaseData) sender.getDataInfo().getData();

                if (!TextUtils.isEmpty(baseData.getDescription())) {
                    if (!((Activity) context).isFinishing()) {
                        AppUtils.createConfirmDialog(context, baseData.getDescription(), confirmListener).show();
                        return true;
                    }
                } else if (baseData.getErrors() != null && baseData.getErrors().size() > 0) {
                    if (!TextUtils.isEmpty(baseData.getErrors().get(0).getDetail()) && !((Activity) context).isFinishing()) {
                        AppUtils.createConfirmDialog(context, baseData.getErrors().get(0).getDetail(), confirmListener).show();
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public enum UploadType {
        NpClaim,
        LowestPrice
    }
}
