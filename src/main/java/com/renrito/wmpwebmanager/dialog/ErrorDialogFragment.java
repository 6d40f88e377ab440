/*
 * Shows a full-screen white error page as a dialog fragment, with Reload and Go Shopping actions.
 * The static show finds the fragment already added under TAG_ERROR_DIALOG or adds a new one, then
 * installs a listener. That listener reloads the given WebView, or finishes the activity for Go
 * Shopping and for the back key. onCreateDialog builds the views and routes every button through
 * the shared errorListener, which stays null until show sets it.
 */
package com.renrito.wmpwebmanager.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.renrito.wmpwebmanager.LayoutIds;
import com.renrito.wmpwebmanager.ViewIds;

import app.log.Logger;
import app.core.report.trace.TraceManager;

public class ErrorDialogFragment extends DialogFragment {

    /**
     * The tag lets repeated show calls find and reuse one fragment instead of stacking dialogs.
     */
    public static final String TAG_ERROR_DIALOG = "TAG_ERROR_DIALOG";
    /**
     * The buttons and the back key check this for null, since the fragment can create its dialog
     * before a listener is set.
     */
    private WebErrorListener errorListener;

    public static ErrorDialogFragment newInstance() {
        return new ErrorDialogFragment();
    }

    public static void show(FragmentActivity activity, WebView webView) {
        // Nothing is shown for a missing or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG_ERROR_DIALOG);
        ErrorDialogFragment fragmentDialog;
        if (fragment instanceof ErrorDialogFragment) {
            fragmentDialog = (ErrorDialogFragment) fragment;
        } else {
            fragmentDialog = newInstance();
            try {
                // Allowing state loss avoids an exception when the activity has already saved its
                // state. A failed commit is only logged, and the new instance still receives the
                // listener below.
                fragmentManager.beginTransaction().add(fragmentDialog, TAG_ERROR_DIALOG).commitAllowingStateLoss();
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }

        // A dialog is shown directly, and a trace recorded, only when the fragment already has a
        // dialog and is not set to show it itself.
        if (!fragmentDialog.getShowsDialog() && fragmentDialog.getDialog() != null) {
            TraceManager.addTrace("WebEDlg");
            fragmentDialog.getDialog().show();
        }

        // The listener is replaced on every call, so the most recent WebView and activity are the
        // ones acted on.
        fragmentDialog.setOnWebErrorDialogClickListener(new WebErrorListener() {
            @Override
            public void onClickReload() {
                Logger.d(getClass().getName(), "OnClickReload");
                if (webView != null) {
                    webView.reload();
                }
            }

            @Override
            public void onClickGoShopping() {
                Logger.d(getClass().getName(), "onClickGoShopping");
                // Leaving the error page means closing the whole activity. The Go Shopping button
                // does not dismiss the dialog itself.
                activity.finish();
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger.d(getClass().getName(), "Create Animation Dialog");

        // The fragment must be attached, because getActivity() is dereferenced without a check.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(LayoutIds.webview_error_dialog_layout, null);

        dialogView.findViewById(ViewIds.btn_web_error_dialog_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorListener != null) {
                    errorListener.onClickReload();
                }
                // Only Reload dismisses the dialog, so the WebView reloads behind it and the page
                // becomes visible again.
                dismissAllowingStateLoss();
            }
        });

        dialogView.findViewById(ViewIds.btn_web_error_dialog_go_shopping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorListener != null) {
                    errorListener.onClickGoShopping();
                }
            }
        });

        // create a full screen dialog without a title
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().getAttributes().windowAnimations = -1;


        // back key acts like the go shopping button
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is consumed, so it never cancels the dialog and instead does what
                // Go Shopping does.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (errorListener != null) {
                        errorListener.onClickGoShopping();
                    }
                    return true;

                }
                return false;
            }
        });

        // return dialog object
        return dialog;
    }

    public void setOnWebErrorDialogClickListener(WebErrorListener listener) {
        this.errorListener = listener;
    }

    public interface WebErrorListener {
        void onClickReload();
        void onClickGoShopping();
    }

}
