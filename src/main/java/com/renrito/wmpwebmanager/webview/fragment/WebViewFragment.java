/*
 * Fragment that shows one WmpWebView page inside the web activity layout, loading the URL passed
 * through its arguments and animating in and out with the push animations. It hands the web view
 * to an optional window-create listener as soon as the view exists. It also wires a
 * NativeControlHandler to the title bar, refresh view and top button, and forwards lifecycle,
 * visibility and activity-result events to the web view. Native control requests and
 * current-web-view updates are passed on only while their targets exist, and the web view is
 * destroyed with the fragment.
 */
package com.renrito.wmpwebmanager.webview.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.log.Logger;
import webview.WebViewUpdateListener;
import com.renrito.wmpwebmanager.AnimResources;
import com.renrito.wmpwebmanager.LayoutIds;
import com.renrito.wmpwebmanager.databinding.WebActivityBinding;
import com.renrito.wmpwebmanager.webview.NativeControlCallback;
import com.renrito.wmpwebmanager.webview.WmpRefreshWebView;
import com.renrito.wmpwebmanager.webview.WmpWebView;
import com.renrito.wmpwebmanager.webview.base.BaseWebView;
import com.renrito.wmpwebmanager.webview.control.NativeControlHandler;
import com.renrito.wmpwebmanager.webview.javascript.IntentScriptHelper;

public class WebViewFragment extends Fragment implements NativeControlCallback, WebViewUpdateListener {

    public static final String TAG_PREFIX = "CHILD_WEB_FRAGMENT_TAG_";
    private final String logTag = WmpWebView.TAG;

    /**
     * Chooses the animation in onCreateAnimation: 1 gives the slide pair, 2 the push pair, and any
     * other value the Fragment default.
     */
    private int animationType = 2;
    private WmpWebView wmpWebView;

    private WebActivityBinding binding;
    private NativeControlHandler webViewController;

    private OnWindowCreateListener windowFragmentListener;

    public static WebViewFragment newInstance() {
        return newInstance("");
    }

    /**
     * A null URL leaves the fragment without arguments. An empty URL is stored, but onCreateView
     * skips loading it, which is how the listener variant of ChildFragmentStack starts a blank
     * page.
     */
    public static WebViewFragment newInstance(@Nullable String url) {
        WebViewFragment fragment = new WebViewFragment();
        if (url != null) {
            Bundle args = new Bundle();
            args.putString("keyUrl", url);
            fragment.setArguments(args);
        }
        return fragment;
    }

    public WmpWebView getWmpWebView() {
        return wmpWebView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (wmpWebView != null)
            wmpWebView.onActivityResult_2(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(logTag, "onCreate : " + getTag());
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Logger.i(logTag, "onCreateAnimation enter : " + enter);
        Animation animation = null;
        switch (animationType) {
            case 1: // slide
                animation = AnimationUtils.loadAnimation(getActivity(), enter ? AnimResources.slide_in_right : AnimResources.slide_out_right);
                break;
            case 2: // push
                animation = AnimationUtils.loadAnimation(getActivity(), enter ? AnimResources.push_up_in : AnimResources.push_up_out);
                break;
        }
        if (animation != null)
            return animation;
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.i(logTag, "onCreateView : " + getTag());
        // The view is not attached to the container here; the FragmentManager adds it.
        this.binding = DataBindingUtil.inflate(inflater, LayoutIds.web_activity, container, false);

        // Common Titilebar 서비스 관련 코드
        binding.commonTitleView.setButtonRightType(102);
        binding.commonTitleView.setVisibility(View.GONE);

        // Pull-to-refresh starts disabled, and the refresh view is later handed to the
        // NativeControlHandler below.
        binding.wmpRefreshWebView.setEnabled(false);
        wmpWebView = binding.wmpRefreshWebView.getRefreshableView();

        // The listener gets the web view before the fragment reference, multiple-window support
        // and any URL load are set, so it can prepare the view first.
        if (windowFragmentListener != null) {
            windowFragmentListener.onWindowCreate(wmpWebView);
        }

        wmpWebView.setFragment(this);
        {
            wmpWebView.getSettings().setSupportMultipleWindows(true);
        }

        // 받은 URL 자동으로 로드 함.
        {
            final Bundle args = getArguments();
            if (args != null) {
                final String url = args.getString("keyUrl");
                if (!TextUtils.isEmpty(url)) {
                    wmpWebView.loadUrl(url);
                }
            }
        }

        wmpWebView.setProgressBar(binding.wmpProgressBar);

        // The handler exists only from here on, so onNativeControl calls that arrive before
        // onCreateView are dropped.
        webViewController = new NativeControlHandler();
        webViewController.setCommonTitleView(binding.commonTitleView);
        webViewController.setWmpRefreshWebView(binding.wmpRefreshWebView);
        webViewController.setWmpWebView(wmpWebView);
        webViewController.setEnableTopButton(true);
        webViewController.setTopButton(binding.topButton);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(logTag, "onDestroy : " + getTag());
        if (wmpWebView != null) {
            wmpWebView.destroy();
            wmpWebView = null;
        }
        if (binding != null) {
            final View root = binding.getRoot();
            if (root != null) {
                root.animate().alpha(0).start();
            }
            binding = null;
        }
    }

    @Override
    public void onNativeControl(Boolean enableGestureBack,
                                Boolean enableRefresh,
                                Boolean enableTouchLevel1,
                                Boolean showTitleBar,
                                String titleType,
                                Boolean showTopOption,
                                Boolean closeButtonEnabled) {
        if (webViewController != null) {
            webViewController.onNativeControl(
                    enableGestureBack,
                    enableRefresh,
                    enableTouchLevel1,
                    showTitleBar,
                    titleType,
                    showTopOption,
                    closeButtonEnabled);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wmpWebView != null)
            wmpWebView.onFragmentPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wmpWebView != null)
            wmpWebView.onFragmentResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (wmpWebView != null)
            wmpWebView.setUserVisibleHint(getUserVisibleHint());
    }

    public void setWindowFragmentInterface(OnWindowCreateListener windowFragmentListener) {
        this.windowFragmentListener = windowFragmentListener;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Logger.i(getClass().getName(), "startActivityForResult requestCode = " + requestCode);
        IntentScriptHelper.putIntentOpenScript(wmpWebView, intent, requestCode);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void updateCurrentWebView(WebView webView, boolean show) {
        Logger.d(getClass().getName(), "WebView Fragment = " + this);
        Logger.e(getClass().getName(), "active = " + show);
        if (webView == null)
            return;
        if (getActivity() instanceof WebViewUpdateListener)
            ((WebViewUpdateListener) getActivity()).updateCurrentWebView(webView, show);
    }

    /**
     * Callback that receives a fragment's WmpWebView in onCreateView, before the fragment loads
     * any URL into it.
     */
    public interface OnWindowCreateListener {
        void onWindowCreate(WebView webView);
    }
}
