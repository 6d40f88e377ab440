/*
 * Applies native UI settings sent from a web page to a title bar, a pull-to-refresh wrapper and a
 * scroll-to-top button. The host wires the views in through the setters. onNativeControl then
 * updates whichever of those views are set, and a null flag leaves its setting unchanged. The top
 * button's visibility depends on shared state: the enable flag and the last vertical scroll offset
 * recorded by the web view's scroll listener. updateTopButtonVisibility recomputes it whenever
 * either one changes. setWmpWebView must run before setTopButton, because the button's click
 * listener is attached only when the web view is already set.
 */
package com.renrito.wmpwebmanager.webview.control;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import app.log.Logger;
import com.renrito.wmpwebmanager.webview.NativeControlCallback;
import com.renrito.wmpwebmanager.webview.WmpRefreshWebView;
import com.renrito.wmpwebmanager.webview.WmpWebView;
import com.renrito.wmpwebmanager.widget.CommonTitleView;

public class NativeControlHandler implements NativeControlCallback {
    private static final String TAG = "com.renrito.wmpwebmanager.webview.u.e";
    private CommonTitleView commonTitleView;
    private boolean enableTopButton;
    private int scrollY;
    private boolean titleCartType;
    private Button topButton;
    private WmpRefreshWebView wmpRefreshWebView;
    private WmpWebView wmpWebView;

    public NativeControlHandler() {
        super();
    }

    @Override
    public void onNativeControl(Boolean isTopButton, Boolean isShowBackButton, Boolean isEnablePullToRefresh,
                                Boolean isShowTitle, String titleName, Boolean isTitleBack, Boolean isTitleClose) {
        Logger.debug(TAG, "WebNativeControlData isShowBackButton=" + isShowBackButton);
        Logger.debug(TAG, "WebNativeControlData isEnablePullToRefresh=" + isEnablePullToRefresh);
        Logger.debug(TAG, "WebNativeControlData isShowTitle=" + isShowTitle);
        Logger.debug(TAG, "WebNativeControlData isTopButton=" + isTopButton);
        Logger.debug(TAG, "WebNativeControlData getTitleName=" + titleName);
        Logger.debug(TAG, "WebNativeControlData isTitleBack=" + isTitleBack);
        Logger.debug(TAG, "WebNativeControlData isTitleClose=" + isTitleClose);
        // Each Boolean parameter follows the same rule here and below: null means "leave as is",
        // so a page can change one setting without resending the others.
        if(isTopButton != null) {
            this.enableTopButton = isTopButton.booleanValue();
            this.updateTopButtonVisibility();
        }

        if(this.wmpRefreshWebView != null && isEnablePullToRefresh != null) {
            // When pull-to-refresh is turned off, any refresh in progress is cleared first, then
            // the enabled state follows the flag.
            if(!isEnablePullToRefresh.booleanValue()) {
                this.wmpRefreshWebView.setRefreshing(false);
            }

            this.wmpRefreshWebView.setEnabled(isEnablePullToRefresh.booleanValue());
        }

        if(this.commonTitleView != null) {
            // A null or empty title keeps the text already shown.
            if(!TextUtils.isEmpty(titleName)) {
                this.commonTitleView.setTitleText(titleName);
            }

            if(isShowTitle != null) {
                CommonTitleView titleView = this.commonTitleView;
                if(titleView != null) {
                    if(isShowTitle.booleanValue()) {
                        // 0 and 8 are the values of View.VISIBLE and View.GONE.
                        this.commonTitleView.setVisibility(0);
                    }
                    else {
                        this.commonTitleView.setVisibility(8);
                    }
                }

                // The cart button is toggled only when titleCartType was set and the title view
                // sits in a FragmentActivity. It then follows isShowTitle: shown with the title,
                // removed when the title is hidden.
                Context context = this.commonTitleView.getContext();
                if(context instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity)context;
                    if(this.titleCartType) {
                        if(isShowTitle.booleanValue()) {
                            this.commonTitleView.setCartButton(activity);
                        }
                        else {
                            this.commonTitleView.removeCartButton(activity);
                        }
                    }
                }
            }

            if(isTitleBack != null) {
                if(isTitleBack.booleanValue()) {
                    // Left button type is 1 when a back button is requested, otherwise 0.
                    this.commonTitleView.setButtonLeftType(1);
                }
                else {
                    this.commonTitleView.setButtonLeftType(0);
                }
            }

            if(isTitleClose != null) {
                if(isTitleClose.booleanValue()) {
                    // Right button type is 102 when a close button is requested, otherwise 100.
                    // The return is the method's last step, so it skips nothing.
                    this.commonTitleView.setButtonRightType(102);
                    return;
                }

                this.commonTitleView.setButtonRightType(100);
            }
        }
    }

    public void setCommonTitleView(CommonTitleView commonTitleView) {
        this.commonTitleView = commonTitleView;
    }

    public void setEnableTopButton(boolean enableTopButton) {
        this.enableTopButton = enableTopButton;
    }

    public void setTitleCartType(boolean titleCartType) {
        this.titleCartType = titleCartType;
    }

    /**
     * The click scrolls the page to the top only if setWmpWebView ran earlier. With no web view,
     * the button is stored but gets no listener. Visibility is not recomputed here; it updates on
     * the next scroll or control message.
     */
    public void setTopButton(Button button) {
        this.topButton = button;
        if (button != null && wmpWebView != null) {
            button.setOnClickListener(view -> wmpWebView.pageScrollTop());
        }

    }

    public void setWmpRefreshWebView(WmpRefreshWebView wmpRefreshWebView) {
        this.wmpRefreshWebView = wmpRefreshWebView;
    }

    public void setWmpWebView(WmpWebView wmpWebView) {
        this.wmpWebView = wmpWebView;
        if(this.wmpWebView != null) {
            // Each scroll event stores the new vertical offset t and recomputes the button's
            // visibility.
            this.wmpWebView.setOnScrollChangedListener((l, t, oldl, oldt) -> {
                this.scrollY = t;
                this.updateTopButtonVisibility();
            });
        }
    }

    private void updateTopButtonVisibility() {
        if(this.wmpWebView != null && this.topButton != null) {
            // Both views must be set. Example: enabled with scrollY 150 gives VISIBLE; scrollY
            // exactly 100 gives GONE, because the test is strictly greater than 100.
            if(this.enableTopButton && this.scrollY > 100) {
                this.topButton.setVisibility(View.VISIBLE);
            }
            else {
                this.topButton.setVisibility(View.GONE);
            }
        }
    }
}
