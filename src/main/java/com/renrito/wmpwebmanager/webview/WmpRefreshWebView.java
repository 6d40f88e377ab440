/*
 * A pull-to-refresh layout that creates its own WmpWebView to fill it and reloads that web view
 * when the user pulls down. The web view is given this layout as its page-finish target, and
 * onPageFinish ends the refresh indicator through RefreshUtils. loadUrl and the scroll listener
 * are passed through to the held web view while it exists.
 */
package com.renrito.wmpwebmanager.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrito.wmpwebmanager.util.RefreshUtils;

import app.log.Logger;

public class WmpRefreshWebView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    private static final String LOG_TAG = WmpWebView.TAG;

    private WmpWebView webView;

    public WmpRefreshWebView(Context context) {
        super(context);
        initWebView();
    }

    public WmpRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    private void initWebView() {
        // init view
        this.webView = new WmpWebView(getContext());
        // Registers this layout for the page-finish callback, which ends the refresh animation.
        webView.setOnPageFinish(this);
        addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setVerticalScrollbarOverlay(true);

        // init view
        RefreshUtils.initView(this);
        setOnRefreshListener(this);
    }

    /**
     * Detaches and destroys the web view and drops the reference. Afterwards loadUrl and
     * setOnScrollChangedListener do nothing, and onRefresh ends the refresh at once.
     */
    public void clear() {
        if (null != webView) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }

            webView.setFocusable(true);
            webView.removeAllViews();
            webView.clearHistory();
            webView.destroy();

            webView = null;
        }
    }

    public WmpWebView getRefreshableView() {
        return webView;
    }

    public void loadUrl(String url) {
        if (null != webView) {
            webView.loadUrl(url);
        }
    }

    public void onPageFinish() {
        Logger.debug(LOG_TAG, "onPageFinish");
        RefreshUtils.doneRefresh(this);
    }

    @Override
    public void onRefresh() {
        // With no web view left after clear, finishing at once keeps the refresh indicator from
        // spinning on.
        if(null != webView) {
            webView.reload();
        } else {
            onPageFinish();
        }
    }

    public void setOnScrollChangedListener(WmpWebView.OnScrollChangedListener onScrollChangedListener) {
        if(webView != null) {
            webView.setOnScrollChangedListener(onScrollChangedListener);
        }
    }
}
