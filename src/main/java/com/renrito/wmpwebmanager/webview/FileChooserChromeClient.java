/*
 * Adds file uploads from web pages to BaseChromeClient. The single-Uri openFileChooser overloads
 * and onShowFileChooser store the page's callback and launch a MediaPicker; the host must forward
 * onActivityResult so the picked Uri reaches the array callback. Uploads stay off until
 * setFileUploadEnable(true). The single-Uri path uses request code 1500 and the array path 1501,
 * and pending callbacks are answered with null after any activity result and in clear, so the page
 * is not left waiting on an unanswered callback.
 */
package com.renrito.wmpwebmanager.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import app.log.Logger;
import com.renrito.wmpwebmanager.media.MediaPicker;

public class FileChooserChromeClient extends BaseChromeClient {
    private String logTag2 = WmpWebView.TAG;

    /**
     * Pending page callbacks: one for the single-Uri path and one for the array path; each is
     * answered once and then set to null.
     */
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> fileCallbackArray;
    /**
     * Defaults to false, so every chooser request is refused until enabled.
     */
    private boolean fileUploadEnabled;

    /**
     * Kept so onActivityResult can ask the same picker to interpret the result; released in clear.
     */
    private MediaPicker fileChooser;

    public FileChooserChromeClient(Context context) {
        super(context);
    }

    @Override
    public void clear() {
        // Any pending callback gets null so the page's file input is reset rather than left
        // waiting.
        super.clear();

        if(fileChooser != null) {
            fileChooser.clear();
            fileChooser = null;
        }

        if(fileCallbackArray != null) {
            fileCallbackArray.onReceiveValue(null);
            fileCallbackArray = null;
        }

        if(fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    // 3.0이하
    public void openFileChooser(ValueCallback<Uri> callback) {
        Logger.d(logTag2, "3.0 < : " + fileUploadEnabled);
        if(!fileUploadEnabled) {
            return;
        }

        // Passes an empty MIME type, which reaches the picker as its meta string.
        startFileChooser(callback, "");
    }

    // 4.1 이상
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        Logger.d(logTag2, "4.1+ : " + fileUploadEnabled);
        if(!fileUploadEnabled) {
            return;
        }

        startFileChooser(callback, acceptType);
    }

    // 5.0 이상
    @RequiresApi(api = 21)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Logger.d(logTag2, "5.0+");
        // 파일 업로드 비활성상태
        if(!fileUploadEnabled) {
            // 파일 업로드 동작을 아예 하지 않게 한다
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        // An earlier unanswered request is answered with null before the new callback is stored.
        if (fileCallbackArray != null) {
            fileCallbackArray.onReceiveValue(null);
            fileCallbackArray = null;
        }

        fileCallbackArray = filePathCallback;

        if (fileChooserParams != null) {
            // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE, so multi-select follows the page's
            // input; when params is null, the callback is stored and true returned but no picker
            // is shown.
            showFileChooser(fileChooserParams.getTitle(), null, fileChooserParams.getAcceptTypes(), 1 == fileChooserParams.getMode(), 1501);
        }

        return true;
    }

    /**
     * 파일 선택기를 띄운다
     */
    private void showFileChooser(CharSequence title, String metaString, String[] metaArray, boolean isMulti, int requestCode) {

        MediaPicker.FileChooserBuilder builder = new MediaPicker.FileChooserBuilder();
        // This default title is kept unless the page's title is a plain String.
        builder.title("파일 첨부");

        if(metaString != null) {
            builder.metaArrayString(metaString);
        }

        if(metaArray != null) {
            builder.metaArray(metaArray);
        }

        if(title instanceof String) {
            builder.title((String)title);
        }
        // The picker is started from the Activity captured by BaseChromeClient.
        builder.activity(getActivity());
        builder.multiple(isMulti);
        builder.requestCode(requestCode);

        fileChooser = builder.build();
        fileChooser.start();
    }

    /**
     * @param mimeType mime type 기본값
     */
    private void startFileChooser(ValueCallback<Uri> uploadFile, String mimeType) {

        Logger.d(logTag2, "3.0+ : " + fileUploadEnabled);
        if(!fileUploadEnabled) {
            return;
        }

        // Replaces any stored single-Uri callback; the picker is single-select with request code
        // 1500.
        fileCallback = uploadFile;
        showFileChooser(null, mimeType, null, false, 1500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 멀티미디어 실행하기 위한 intent && result
        if(fileChooser != null) {
            // The picker maps the result to a Uri; if it has one, the Uri is put into the intent
            // data when missing so parseResult can read it. parseResult yields null when
            // resultCode is not RESULT_OK, so a cancelled pick still answers the page with null.
            Uri resultUri = fileChooser.onActivityResult(requestCode, resultCode, intent);

            if (resultUri != null) {

                if(intent == null) {
                    intent = new Intent();
                }

                if(intent.getData() == null) {
                    intent.setData(resultUri);
                }

                Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);

                if (fileCallbackArray != null) {
                    fileCallbackArray.onReceiveValue(result);
                    fileCallbackArray = null;
                }
            }
        }

        // Whatever is still pending after the picker path is answered with null, so every activity
        // result, whatever its request code, ends both pending requests.
        if (fileCallbackArray != null) {
            fileCallbackArray.onReceiveValue(null);
            fileCallbackArray = null;
        }

        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    /**
     * Must be called with true before any chooser request arrives; the flag is checked again in
     * startFileChooser.
     */
    public void setFileUploadEnable(boolean enable) {
        fileUploadEnabled = enable;
    }

}
