/*
 * Keeps a stack of WebViewFragments in one container of a FragmentActivity, using the activity's
 * back stack so each added page can be popped again. Each fragment is tagged with a prefix plus
 * the back-stack depth it was added at, and the top one is found again by looking up depth minus
 * one. A back-stack listener, registered in the constructor, reports which web view is now
 * current: the top fragment's, or the activity's own web view when no fragment is left.
 */
package com.renrito.wmpwebmanager.webview.fragment;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.log.Logger;
import com.renrito.wmpwebmanager.webview.WmpWebView;
import com.renrito.wmpwebmanager.webview.base.BaseWebViewActivity;

public class ChildFragmentStack implements WebViewFragmentController {

    private static final String logTag = WmpWebView.TAG;
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;
    BackStackListener backStackListener;

    public ChildFragmentStack(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
        if (fragmentManager != null) {
            if (backStackListener == null) {
                backStackListener = new BackStackListener();
                fragmentManager.addOnBackStackChangedListener(backStackListener);
            }
        }
    }

    @Override
    public void removeWebViewFragment(WebView webView) {
        if (fragmentManager == null)
            return;
        // Acts only when the given WebView belongs to the top fragment, so a window closing
        // further down the stack is ignored. If nothing can be popped, the Activity is finished.
        final Fragment currentFragment = fragmentManager.findFragmentByTag(WebViewFragment.TAG_PREFIX + (getBackStackCount() - 1));
        if (currentFragment instanceof WebViewFragment) {
            if (((WebViewFragment) currentFragment).getWmpWebView() == webView) {
                if (!popBackWebView()) {
                    if (activity != null)
                        activity.finish();
                }
            }
        }
    }

    @Override
    public boolean addWebViewFragment(String url) {
        return addFragment(url, null);
    }

    @Override
    public boolean addWebViewFragment(WebViewFragment.OnWindowCreateListener interfaceCB) {
        return addFragment("", interfaceCB);
    }

    /**
     * Returns false without adding when the container view is not in the activity's layout. The
     * commit is allowed after state saving, so the add can be lost if that state is later
     * restored.
     */
    private boolean addFragment(String url, WebViewFragment.OnWindowCreateListener interfaceCB) {
        if (activity == null || activity.findViewById(containerId) == null || fragmentManager == null)
            return false;

        final FragmentTransaction fragTran = fragmentManager.beginTransaction();
        final WebViewFragment fragment = WebViewFragment.newInstance(url);
        fragment.setWindowFragmentInterface(interfaceCB);
        // Example: with two entries on the back stack, the new fragment is tagged
        // CHILD_WEB_FRAGMENT_TAG_2. After its commit the count is three, so
        // getCurrentWmpWebViewFragment looks up that same tag.
        fragTran.add(containerId, fragment, WebViewFragment.TAG_PREFIX + getBackStackCount());
        fragTran.addToBackStack("CHILD_WEB_FRAGMENT_TAG");
        fragTran.commitAllowingStateLoss();
        if (fragmentManager != null) {
            for (Fragment next : fragmentManager.getFragments()) {
                Logger.d(getClass().getName(), "next = " + next);
            }
        }
        return true;
    }

    @Override
    public Fragment getCurrentWmpWebViewFragment() {
        if (fragmentManager != null) {
            return fragmentManager.findFragmentByTag(WebViewFragment.TAG_PREFIX + (getBackStackCount() - 1));
        }
        return null;
    }

    private int getBackStackCount() {
        int count = fragmentManager != null ? fragmentManager.getBackStackEntryCount() : 0;
        Logger.d(getClass().getName(), "getChildCount = " + count);
        return count;
    }

    /**
     * Returns true whenever the back stack is not empty, even when the pop is skipped because the
     * activity is not started or the pop throws. Only an empty stack gives false.
     */
    public boolean popBackWebView() {
        boolean isPopBack = false;
        if (fragmentManager != null && getBackStackCount() > 0) {
            final boolean isStart = activity != null ? activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) : false;
            Logger.e(getClass().getName(), "popBackWebView isStart = " + isStart);
            if (isStart) {
                try {
                    // Pops synchronously, so the back-stack listener and the next depth lookup
                    // already see the new top.
                    fragmentManager.popBackStackImmediate();
                } catch (Exception ex) {
                    Logger.printStackTrace(ex);
                }
            }
            isPopBack = true;
        }
        Logger.e(getClass().getName(), "popBackWebView isPopBack = " + isPopBack);
        return isPopBack;
    }

    private class BackStackListener implements FragmentManager.OnBackStackChangedListener {
        @Override
        public void onBackStackChanged() {
            Logger.i(logTag, "OnBackStackChangedListener");
            // Both branches report the newly current web view with show set to true. The
            // fragment's own update reaches the activity only when the activity is a
            // WebViewUpdateListener.
            if (getCurrentWmpWebViewFragment() instanceof WebViewFragment) {
                final WebViewFragment f = (WebViewFragment) getCurrentWmpWebViewFragment();
                Logger.d(logTag, "OnBackStackChangedListener f = " + f);
                if (f != null) {
                    f.updateCurrentWebView(f.getWmpWebView(), true);
                }
            } else if (ChildFragmentStack.this.activity instanceof BaseWebViewActivity) {
                final BaseWebViewActivity activity = (BaseWebViewActivity) ChildFragmentStack.this.activity;
                activity.updateCurrentWebView(activity.getWmpWebView(), true);
            }
        }
    }
}
