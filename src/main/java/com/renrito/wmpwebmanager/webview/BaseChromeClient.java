/*
 * A WebChromeClient that answers page JavaScript alert and confirm calls with one in-app dialog,
 * opens popup windows as new fragments when the host activity supports it, and maps load progress
 * onto an optional progress view. The Activity captured at construction is shared by the dialog
 * buttons, the window callbacks and subclasses through getActivity. When the context passed in is
 * not an Activity, that field stays null, so JS dialogs are cancelled at once and new windows are
 * refused. clear should be called when the host goes away so an open dialog is dismissed;
 * setFragment and onActivityResult are empty hooks for subclasses.
 */
package com.renrito.wmpwebmanager.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.log.Logger;
import com.renrito.wmpwebmanager.dialog.WmpDialog;
import com.renrito.wmpwebmanager.webview.fragment.WebViewFragment;
import com.renrito.wmpwebmanager.webview.fragment.WebViewFragmentController;

public class BaseChromeClient extends WebChromeClient {
    private final String logTag = WmpWebView.TAG;

    /**
     * When false, onProgressChanged still informs the ProgressListener but leaves the progress
     * view and page-finish listener alone; toggled through activeProgress.
     */
    private boolean progressEnabled = true;

    /**
     * The single dialog showing the latest JavaScript alert or confirm; a newer one replaces it,
     * and alertClear dismisses and drops it.
     */
    private WmpDialog jsDialog;

    /**
     * Notified on every progress callback above 90 while a progress view is set and progress is
     * enabled, so it can fire more than once per page load.
     */
    private WmpRefreshWebView pageFinishListener;

    private View progressBar;

    public static final int INITIAL_STATE = 0;

    /**
     * 웹프로그래스 이벤트를 따로 받는데 사용함
     */
    public interface ProgressListener {
        /**
         * Called for every progress value of a non-null WebView before the progress-view handling,
         * whether or not progress is enabled.
         */
        void onProgressChanged(WebView webView, int progress);
    }

    public void setFragment(Fragment fragment) {
        // for override
    }

    // Activity
    private Activity activity = null;

    /**
     * Only an Activity context is kept; any other context leaves activity null, which the dialog
     * and window paths below treat as "cannot show UI".
     */
    public BaseChromeClient(Context context) {
        if(context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Builds a non-cancelable dialog whose buttons settle the JsResult; the page's JavaScript
     * waits until confirm or cancel is called, so every branch here either attaches a button or
     * listener that does so or cancels right away.
     */
    private void showJsDialog(WebView webView, String body, final JsResult jsResult, boolean isConfirm) {
        Logger.i(this.getClass().getName(), "createJsDialog = " + body);

        // A newer alert or confirm replaces the dialog still on screen rather than stacking a
        // second one.
        if(jsDialog != null) {
            Logger.i(this.getClass().getName(), "createJsDialog = dismiss()");
            jsDialog.dismiss();
        }

        // activity finish 관련
        if(activity != null && !activity.isFinishing()) {
            jsDialog = new WmpDialog(webView.getContext());
            jsDialog.setMessage(body);
            // The OK label sits in the negative-button slot and confirms the result; while the
            // activity is finishing the click only logs.
            jsDialog.setNegativeButton(android.R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!activity.isFinishing()) {
                        Logger.i(this.getClass().getName(), "createJsDialog = confirm();");
                        jsResult.confirm();
                    } else {
                        Logger.i(this.getClass().getName(), "createJsDialog = isFinishing");
                    }
                }
            });

            // Only confirm dialogs get a second button; cancelling makes the page's confirm()
            // return false.
            if (isConfirm) {
                jsDialog.setPositiveButton(android.R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!activity.isFinishing()) {
                            Logger.i(this.getClass().getName(), "createJsDialog = cancel();");
                            jsResult.cancel();
                        } else {
                            Logger.i(this.getClass().getName(), "createJsDialog = isFinishing");
                        }
                    }
                });
            }

            // The dismiss listener wraps the same JsResult, and setCancelable(false) keeps back
            // presses and outside taps from closing the dialog without a button.
            jsDialog.setOnDismissListener(new JsResultCancelListener(jsResult));
            jsDialog.setCancelable(false);

            // The activity can start finishing while the dialog is being built, so the check is
            // repeated right before show.
            if(!activity.isFinishing()) {
                Logger.i(this.getClass().getName(), "createJsDialog = show()");
                jsDialog.show();
            }
        } else {
            // No UI can be shown, so the result is cancelled here; otherwise the page's script
            // would keep waiting for an answer.
            Logger.i(this.getClass().getName(), "createJsDialog is finishing");
            if (jsResult != null) {
                jsResult.cancel();
            }
            jsDialog = null;
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Logger.i(this.getClass().getName(), "MyPage onJsAlert");
        showJsDialog(view, message, result, false);
        // Returning true tells WebView the app shows the dialog itself instead of the default one.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        Logger.i(this.getClass().getName(), "MyPage onJsConfirm");
        showJsDialog(view, message, result, true);
        return true;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, final Message resultMsg) {

        Logger.i(logTag, "onCreateWindow view = " + view);
        Logger.d(logTag, "onCreateWindow isDialog = " + isDialog);
        Logger.d(logTag, "onCreateWindow isUserGesture = " + isUserGesture);

        // open new tab
        boolean isAdd = false;

        if(getActivity() instanceof WebViewFragmentController) {
            isAdd = ((WebViewFragmentController)getActivity()).addWebViewFragment(new WebViewFragment.OnWindowCreateListener() {
                @Override
                public void onWindowCreate(WebView webView) {
                    Logger.i(logTag, "onCreateWindow webView = " + webView);
                    WebView.WebViewTransport webViewTransport =
                            (WebView.WebViewTransport) resultMsg.obj;
                    webViewTransport.setWebView(webView);
                    resultMsg.sendToTarget();
                }
            });
        }

        Logger.d(logTag, "onCreateWindow isAdd = " + isAdd);

        // 새 창을 추가하지 못했다면 다중 창 지원을 끈다
        if(view.getSettings().supportMultipleWindows()) {
            if(!isAdd) {
                view.getSettings().setSupportMultipleWindows(false);
            }
        }

        return isAdd;
    }

    @Override
    public void onCloseWindow(WebView webView) {
        super.onCloseWindow(webView);

        Logger.d(logTag, "onCloseWindow");

        // Removes the fragment that holds the closing WebView, but only when the host activity is
        // a WebViewFragmentController.
        if(getActivity() instanceof WebViewFragmentController) {
            ((WebViewFragmentController)getActivity()).removeWebViewFragment(webView);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks every console message as handled, so WebView does not pass it on to
        // its default logging.
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);

        if(webView == null) {
            return;
        }

        Logger.d(logTag, "onProgressChanged = " + progress);

        if(progressListener != null) {
            progressListener.onProgressChanged(webView, progress);
        }

        if (progressBar != null && progressEnabled) {
            // Threshold example: progress 91 to 100 hides a visible bar and calls onPageFinish;
            // progress 0 to 90 shows the bar again if it was gone.
            if (progress > 90) {
                if (progressBar.getVisibility() == View.VISIBLE)
                    progressBar.setVisibility(View.GONE);

                if(pageFinishListener != null) {
                    pageFinishListener.onPageFinish();
                }
            } else {
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public void activeProgress(boolean enabled) {
        progressEnabled = enabled;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Subclasses extend clear to release their own pending state after dismissing the JS dialog.
     */
    public void clear() {
        alertClear();
    }

    private ProgressListener progressListener;
    public void setOnProgressChanged(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setOnPageFinish(WmpRefreshWebView refreshWebView) {
        this.pageFinishListener = refreshWebView;
    }

    public void setProgressBar(View progressBar) {
        this.progressBar = progressBar;
    }

    public View getProgressBar() {
        return progressBar;
    }

    /**
     * Hook for results of activities started by subclasses; the host must forward its
     * onActivityResult here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // for override
    }

    /**
     * Safe to call repeatedly; the dialog is dismissed only if still showing and the reference is
     * always dropped.
     */
    public void alertClear() {
        if(jsDialog != null) {
            if (jsDialog.isShowing()) {
                jsDialog.dismiss();
            }
            jsDialog = null;
        }
    }
}
