/*
 * Each page action here checks isCloseFragment first, so nothing touches views after the fragment
 * has left: loadUrl, reloadPage, the rooted-device callback and the error dialog. startRootTask
 * runs the file checks on a new thread and posts the result back to the main looper. showErrorView
 * keeps at most one failed-page dialog showing at a time. Subclasses override loadUrl and
 * reloadPage and act only when the base version returns true.
 */
package renrito.com.wondershoplib.fragments;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import java.io.File;

import app.log.Logger;
import renrito.com.wondershoplib.callback.Callback;
import renrito.com.wondershoplib.data.StyleSchemeData;
import renrito.com.wondershoplib.prefs.ActivityHelper;
import renrito.com.wondershoplib.stylepart.dialog.FailedLoadWebPageDialog;

/**
 * Base of the shop's page fragments: whether the fragment is gone (callbacks check it before
 * touching views), back handling, the screen type the pages are told, the rooted-device check
 * the pages may ask for, and the dialog shown when a page fails to load.
 */
public abstract class AppFragment extends Fragment {
    /**
     * The device counts as rooted if any one of these paths exists.
     */
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su", "/system/app/Superuser.apk"};

    /**
     * The last dialog created; checked so that a second error does not stack another dialog on a
     * showing one.
     */
    private FailedLoadWebPageDialog errorDialog;

    /** True once the fragment left its activity, or the activity is finishing. */
    public boolean isCloseFragment() {
        Activity activity = getActivity();
        // A null activity fails ActivityHelper.isAlive, so a detached fragment always counts as
        // closed.
        return !isAdded() || isRemoving() || !ActivityHelper.isAlive(activity);
    }

    /** Returns true when the fragment handled the back key itself. */
    public boolean onBackPressed() {
        return false;
    }

    /** Subclasses load the url when this returns true. */
    protected boolean loadUrl(String url) {
        // Example: loadUrl(null) and loadUrl("") both return false even while the fragment is
        // open.
        return !isCloseFragment() && url != null && !url.isEmpty();
    }

    /** Subclasses reload their page when this returns true. */
    protected boolean reloadPage() {
        return !isCloseFragment();
    }

    /** The screen type the pages get from andwebview.getWebViewType. */
    public StyleSchemeData.Type getStyleWebViewType() {
        return StyleSchemeData.Type.SHOOPPING;
    }

    /** Tells the callback, on the main thread, whether the device is rooted. */
    public void startRootTask(final Callback<Boolean> callback) {
        // The Handler is bound to the main looper, so the callback runs on the UI thread whatever
        // thread called startRootTask.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean rooted = isRootedDevice();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again when the result arrives, since the fragment may have
                        // closed during the check; the callback is then never called.
                        if (!isCloseFragment()) {
                            callback.run(rooted);
                        }
                    }
                });
            }
        }, "root-check").start();
    }

    static boolean isRootedDevice() {
        String tags = Build.TAGS;
        // Build.TAGS containing test-keys returns true before any file is checked.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Only a failed main page is worth telling the user about, not a failed image or script. */
    public boolean shouldShowHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {
        // Example: a 404 for the main page gives true, but a 404 for an image on it gives false,
        // as does any status below 400.
        return request != null && errorResponse != null && request.isForMainFrame()
                && errorResponse.getStatusCode() >= 400;
    }

    /** Shows the failed-page dialog: retry reloads the page, close leaves the screen. */
    public void showErrorView(String description, int errorCode) {
        if (isCloseFragment()) {
            return;
        }
        Logger.d("AppFragment", "page error " + errorCode + " " + description);
        // While a dialog is showing, a further error is only logged.
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        errorDialog = new FailedLoadWebPageDialog(requireContext(), errorCode, new Runnable() {
            @Override
            public void run() {
                // In this class reloadPage only runs the open check; the reload itself happens in
                // a subclass override.
                reloadPage();
            }
        }, new Runnable() {
            @Override
            public void run() {
                // Checked because the close button may be pressed after the fragment has lost its
                // activity.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        errorDialog.show();
    }
}
